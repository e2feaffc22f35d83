/*
 * Carries the suggestions fetched for one keyword from the network callback to the main-thread
 * subscriber, which compares the keyword with its latest one.
 */
package com.selvirel.sdk.search;

import com.selvirel.browser.model.SeSuggestCommonModel;

import java.util.List;

/**
 * The suggestions that came for a keyword.
 */
public class SearchEvent {
    public final String keyword;
    public final List<SeSuggestCommonModel> suggestions;

    public SearchEvent(String keyword, List<SeSuggestCommonModel> suggestions) {
        this.keyword = keyword;
        this.suggestions = suggestions;
    }
}
