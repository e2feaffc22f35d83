package com.selvirel.video.qkdbase.ad.coin.dialog;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class SignAdDialog {
}
