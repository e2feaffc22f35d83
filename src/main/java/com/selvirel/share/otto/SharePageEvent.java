package com.selvirel.share.otto;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class SharePageEvent {
}
