package com.selvirel.video.qkdbase.activity;

/**
 * Routed screen; its content is not part of this code.
 */
public class NetWorkErrorActivity extends BaseActivity {
}
