package com.selvirel.sdk.share;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class ShareEvent {
}
