package com.selvirel.video.qkdbase.event;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class NotificationDialogEvent {
}
