package com.selvirel.video.qkdbase.util;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class VolumeManager {
}
