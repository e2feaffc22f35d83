package com.selvirel.video.qkduser.view.activity;

import com.selvirel.video.qkdbase.activity.BaseActivity;

/**
 * Routed screen; its content is not part of this code.
 */
public class RedPacketWithdrawActivity extends BaseActivity {
}
