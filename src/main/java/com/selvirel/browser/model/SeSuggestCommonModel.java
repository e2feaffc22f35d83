package com.selvirel.browser.model;

import android.net.Uri;

/**
 * A search word and the result page that the search URL from the stored config gives for it.
 */
public class SeSuggestCommonModel {
    private final String word;
    private final String searchUrl;

    public SeSuggestCommonModel(String word, String searchUrl) {
        this.word = word;
        this.searchUrl = searchUrl;
    }

    public String getWord() {
        return word;
    }

    /**
     * The search URL with the encoded word appended, e.g. "https://m.example.com/s?wd=" + word;
     * null when the config names no search URL.
     */
    public String getResolvedUrl() {
        // The encoded word is appended as-is, so searchUrl must end ready for it. For example,
        // "...?wd=" with "a b" gives "...?wd=a%20b".
        return searchUrl == null ? null : searchUrl + Uri.encode(word);
    }
}
