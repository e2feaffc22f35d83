package com.selvirel.video.qkdcontent.view.fragment;

import android.support.v4.app.Fragment;

/**
 * Routed fragment; its content is not part of this code.
 */
public class SmallVideoFragment2 extends Fragment {
}
