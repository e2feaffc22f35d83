package com.selvirel.video.qkdbase.config;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class LoginPopupManager {
}
