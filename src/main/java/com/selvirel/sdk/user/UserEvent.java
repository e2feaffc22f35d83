package com.selvirel.sdk.user;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class UserEvent {
}
