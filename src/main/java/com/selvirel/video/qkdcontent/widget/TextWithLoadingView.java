package com.selvirel.video.qkdcontent.widget;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class TextWithLoadingView {
}
