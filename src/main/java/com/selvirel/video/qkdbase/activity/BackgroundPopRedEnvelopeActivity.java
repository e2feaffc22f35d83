package com.selvirel.video.qkdbase.activity;

/**
 * Routed screen; its content is not part of this code.
 */
public class BackgroundPopRedEnvelopeActivity extends BaseActivity {
}
