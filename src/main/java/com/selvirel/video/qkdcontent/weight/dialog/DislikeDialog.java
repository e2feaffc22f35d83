package com.selvirel.video.qkdcontent.weight.dialog;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class DislikeDialog {
}
