package com.selvirel.video.qkdbase.ad;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class AdManager2 {
}
