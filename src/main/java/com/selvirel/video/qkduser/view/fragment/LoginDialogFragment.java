package com.selvirel.video.qkduser.view.fragment;

import android.support.v4.app.DialogFragment;

/**
 * Routed fragment; its content is not part of this code.
 */
public class LoginDialogFragment extends DialogFragment {
}
