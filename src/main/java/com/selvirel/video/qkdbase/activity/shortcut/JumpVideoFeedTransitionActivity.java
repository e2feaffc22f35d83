package com.selvirel.video.qkdbase.activity.shortcut;

import com.selvirel.video.qkdbase.activity.BaseActivity;

/**
 * Routed screen; its content is not part of this code.
 */
public class JumpVideoFeedTransitionActivity extends BaseActivity {
}
