package com.selvirel.browser.view.activity;

import com.selvirel.video.qkdbase.activity.WebActivity;

/**
 * The search result page: the result URL in "extra_web_url", shown in a WebView.
 */
public class SearchResultActivity extends WebActivity {
}
