package com.selvirel.sdk.config;

/**
 * Posted once the main screen has started; status 0 means the stored config is loaded.
 */
public class ColdStartEvent {
    /**
     * Defaults to 0, so an event posted without setting it reads as loaded.
     */
    public int status;
}
