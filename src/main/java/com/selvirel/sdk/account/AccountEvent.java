package com.selvirel.sdk.account;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class AccountEvent {
}
