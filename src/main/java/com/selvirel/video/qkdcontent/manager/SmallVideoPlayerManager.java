package com.selvirel.video.qkdcontent.manager;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class SmallVideoPlayerManager {
}
