package com.selvirel.video.qkdbase.ad.coin.reward;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class ReAdManager {
}
