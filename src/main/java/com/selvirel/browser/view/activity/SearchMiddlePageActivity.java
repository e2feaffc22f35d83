/*
 * Runs the search page. Each text change switches the header between its cancel and search states
 * and asks the presenter for suggestions, which the presenter puts into the adapter shown in the
 * list. A suggestion click, or a header click while the button is selected, becomes a result URL
 * and opens the search result route through the Router, with the URL in extra_web_url. An
 * unselected header click closes the page. The presenter is created in onCreate and released in
 * onDestroy.
 */
package com.selvirel.browser.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvarel.framework.core.log.Logger;
import com.norvarel.framework.router.Router;
import com.selvirel.browser.R;
import com.selvirel.browser.presenter.impl.SearchSugPresenter;
import com.selvirel.browser.view.adapter.SearchSugAdapter;
import com.selvirel.browser.widget.SearchHeader;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.selvirel.video.qkdbase.widget.dialog.CrashCatchLinearManager;

/**
 * The search page: SearchHeader on top with the home screen's word ("se_title") as its hint, the
 * suggestions below it in a DampingScrollLayout.
 */
public class SearchMiddlePageActivity extends BaseActivity implements SearchHeader.OnSearchHeaderCallBack,
        SearchSugAdapter.OnSearchItemCallback {
    private SearchHeader searchHeader;
    private SearchSugPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_middle);
        searchHeader = findViewById(R.id.search_header);
        // getStringExtra gives null when the extra is absent.
        searchHeader.setEtSearchHintText(getIntent().getStringExtra("se_title"));
        // The field starts empty, so the header starts in its cancel state.
        searchHeader.showCancelState();
        searchHeader.setCallback(this);
        SearchSugAdapter adapter = new SearchSugAdapter();
        adapter.setItemCallback(this);
        RecyclerView recyclerView = findViewById(R.id.rv_search_suggest);
        recyclerView.setLayoutManager(new CrashCatchLinearManager(this));
        recyclerView.setAdapter(adapter);
        presenter = new SearchSugPresenter(this, adapter);
    }

    @Override
    public void onSearchTextChanged(TextView searchButton, CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            searchHeader.showCancelState();
        } else {
            searchHeader.showSearchState();
        }
        // A request is sent on every change, including a change to empty, which clears the list.
        // The presenter drops replies for keywords that are no longer the latest.
        presenter.requestSuggestions(s.toString());
    }

    /**
     * The button searches the text in its search state and closes the page in its cancel state.
     */
    @Override
    public void onSearchClick(View v, String keyword) {
        if (v.isSelected()) {
            // resolveUrl gives null when the stored config has no search URL, and openResult then
            // only logs.
            openResult(presenter.resolveUrl(keyword));
        } else {
            finish();
        }
    }

    @Override
    public void onDeleteClick(View v) {
    }

    @Override
    public void onItemClick(String word, String url) {
        openResult(url);
    }

    private void openResult(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.e("no search result URL in the stored config");
            return;
        }
        // This is an Activity, so the Router starts the page without FLAG_ACTIVITY_NEW_TASK. An
        // unregistered route only logs.
        Router.build("qkan://app/search_result").with("extra_web_url", url).go(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the presenter from EventBus so that a late suggestion event can't reach this
        // closed page.
        presenter.destroy();
        super.onDestroy();
    }
}
