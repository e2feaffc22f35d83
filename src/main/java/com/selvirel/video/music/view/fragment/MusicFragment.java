package com.selvirel.video.music.view.fragment;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class MusicFragment {
}
