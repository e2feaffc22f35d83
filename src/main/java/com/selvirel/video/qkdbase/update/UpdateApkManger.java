package com.selvirel.video.qkdbase.update;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class UpdateApkManger {
}
