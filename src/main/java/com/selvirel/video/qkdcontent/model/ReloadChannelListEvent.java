package com.selvirel.video.qkdcontent.model;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class ReloadChannelListEvent {
}
