package com.selvirel.sdk.social;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class SocialEvent {
}
