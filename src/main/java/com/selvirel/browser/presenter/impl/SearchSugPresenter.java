/*
 * Fetches search suggestions for each typed keyword and hands them to the adapter.
 * requestSuggestions records the keyword as the latest, builds a GET to the configured suggestion
 * server and enqueues it. The callback runs on an OkHttp thread, parses the word array into models
 * and posts them as a SearchEvent. onEventMainThread receives the event on the main thread and
 * shows it only if its keyword still equals the latest, so slow replies for earlier keystrokes are
 * dropped. The constructor registers with the default EventBus, so destroy must be called to
 * unregister.
 */
package com.selvirel.browser.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.norvarel.framework.core.log.Logger;
import com.norvarel.framework.core.utils.JSONUtils;
import com.norvarel.framework.http.dns.QttHttpDNS;
import com.selvirel.browser.model.SeSuggestCommonModel;
import com.selvirel.browser.view.adapter.SearchSugAdapter;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.search.SearchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the suggestion server of the stored config ("searchSuggestUrl", answered with a JSON array
 * of words) for the words of a keyword; they come back as a SearchEvent on the main thread and are
 * shown only while that keyword is still the latest.
 */
public class SearchSugPresenter {
    private final SearchSugAdapter adapter;
    private final OkHttpClient client;
    /**
     * Volatile because requestSuggestions writes it and the main-thread event handler reads it.
     */
    private volatile String keyword = "";

    public SearchSugPresenter(Context context, SearchSugAdapter adapter) {
        this.adapter = adapter;
        client = new OkHttpClient.Builder().dns(QttHttpDNS.getInstance(context).getDnsLookup()).build();
        EventBus.getDefault().register(this);
    }

    /**
     * An empty keyword clears the list.
     */
    public void requestSuggestions(final String keyword) {
        // The keyword is recorded before the empty check, so clearing the text also makes any
        // reply still in flight for an older keyword stale.
        this.keyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            adapter.setSuggestions(null, keyword);
            return;
        }
        // The config is read from storage on every request. The captured config also supplies the
        // search URL for the result models built in the callback.
        final Config config = AbTestManager.readConfig(Config.class);
        HttpUrl url = config == null || config.searchSuggestUrl == null ? null : HttpUrl.parse(config.searchSuggestUrl);
        if (url == null) {
            Logger.e("no search suggestion server in the stored config");
            return;
        }
        // The keyword goes into the wd query parameter, so typing ab adds wd=ab.
        Request request = new Request.Builder().url(url.newBuilder().addQueryParameter("wd", keyword).build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("search suggestions failed for " + keyword + ": " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A missing body, bad JSON, or a reply of null (which parses to a null array
                    // and makes the loop throw) all land in the RuntimeException catch below, and
                    // nothing is shown.
                    String[] words = JSONUtils.toObj(response.body().string(), String[].class);
                    List<SeSuggestCommonModel> suggestions = new ArrayList<>();
                    for (String word : words) {
                        suggestions.add(new SeSuggestCommonModel(word, config.searchUrl));
                    }
                    // keyword here is this call's parameter, not the field, so the event names the
                    // keyword this reply belongs to.
                    EventBus.getDefault().post(new SearchEvent(keyword, suggestions));
                } catch (RuntimeException e) {
                    Logger.e("bad search suggestions for " + keyword + ": " + e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * The result page of a typed word, or null when the config names no search URL.
     */
    public String resolveUrl(String word) {
        Config config = AbTestManager.readConfig(Config.class);
        return new SeSuggestCommonModel(word, config == null ? null : config.searchUrl).getResolvedUrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchEvent event) {
        // Every registered presenter receives each SearchEvent, so the keyword match also keeps
        // one page's results out of another's.
        if (TextUtils.equals(event.keyword, keyword)) {
            adapter.setSuggestions(event.suggestions, event.keyword);
        }
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    private static class Config {
        String searchSuggestUrl;
        String searchUrl;
    }
}
