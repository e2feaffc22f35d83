package com.norvarel.qukan.web.fragment;

import android.support.v4.app.Fragment;

/**
 * Routed fragment; its content is not part of this code.
 */
public class NovelTabFragment extends Fragment {
}
