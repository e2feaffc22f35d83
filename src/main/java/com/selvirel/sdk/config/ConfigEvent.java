package com.selvirel.sdk.config;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class ConfigEvent {
}
