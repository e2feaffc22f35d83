package com.selvirel.video.music.presenter.impl;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class MusicDetailPresenter {
}
