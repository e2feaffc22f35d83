package com.selvirel.video.qkdbase.manager;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class CleanTaskManager {
}
