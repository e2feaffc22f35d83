package com.selvirel.video.qkdbase.activity;

/**
 * Named by an EventBus index; its behaviour is not part of this code.
 */
public class SocialShareActivity {
}
