package com.selvirel.sdk.video;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class AppSyncUIEvent {
}
