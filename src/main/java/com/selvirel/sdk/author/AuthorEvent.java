package com.selvirel.sdk.author;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class AuthorEvent {
}
