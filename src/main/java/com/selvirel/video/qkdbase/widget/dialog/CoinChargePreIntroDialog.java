package com.selvirel.video.qkdbase.widget.dialog;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class CoinChargePreIntroDialog {
}
