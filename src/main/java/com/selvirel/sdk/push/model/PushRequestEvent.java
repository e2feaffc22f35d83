package com.selvirel.sdk.push.model;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class PushRequestEvent {
}
