package com.selvirel.sdk.music;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class MusicEvent {
}
