package com.selvirel.video.qkdbase.activity.push;

import com.selvirel.video.qkdbase.activity.BaseActivity;

/**
 * Routed screen; its content is not part of this code.
 */
public class NotifyAdJumpTransitionActivity extends BaseActivity {
}
