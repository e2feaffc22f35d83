/*
 * Exposes switches and values from the stored app config JSON. readConfig loads the string from
 * preferences through the application context and parses it with Gson into whatever model is asked
 * for, so other classes, such as the search presenter, read their own fields from the same JSON.
 * Every getter parses afresh through config(), which substitutes an empty Config when nothing
 * usable is stored, so booleans fall back to false and objects to null.
 */
package com.selvirel.sdk.config;

import android.text.TextUtils;

import com.norvarel.framework.core.log.Logger;
import com.norvarel.framework.core.utils.JSONUtils;
import com.norvarel.framework.core.utils.PreferenceUtil;
import com.selvirel.sdk.config.model.BottomTabConfig;
import com.selvirel.util.ContextUtil;

/**
 * The switches of the app's stored config: one JSON under "key_app_configs", read when asked, so
 * a newly stored config applies at once. Nothing stored means every switch off.
 */
public class AbTestManager {
    public static final String KEY_APP_CONFIGS = "key_app_configs";
    private static final AbTestManager instance = new AbTestManager();

    public static AbTestManager getInstance() {
        return instance;
    }

    /**
     * The stored config as the given model, or null when none is stored or its JSON is bad.
     */
    public static <T> T readConfig(Class<T> type) {
        // ContextUtil must have been set at start. The empty default makes an absent key come back
        // as an empty string.
        String json = (String) PreferenceUtil.getParam(ContextUtil.getContext(), KEY_APP_CONFIGS, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Fields missing from the JSON keep their Java defaults, and JSON fields that are not
            // in the model are ignored. A stored JSON null gives null.
            return JSONUtils.toObj(json, type);
        } catch (RuntimeException e) {
            Logger.e("bad stored config: " + e);
            return null;
        }
    }

    private Config config() {
        Config config = readConfig(Config.class);
        return config == null ? new Config() : config;
    }

    public BottomTabConfig getBottomTabConfig() {
        // Null when the stored config has no bottomTab.
        return config().bottomTab;
    }

    public boolean isVideoTabEnabled() {
        return config().videoTab;
    }

    public boolean isSmallVideoTabEnabled() {
        return config().smallVideoTab;
    }

    public boolean isCarefullyVideoEnabled() {
        return config().carefullyVideo;
    }

    public boolean isCarefullyVideoTabEnabled() {
        return config().carefullyVideoTab;
    }

    public boolean isMusicTabEnabled() {
        return config().musicTab;
    }

    public boolean isNovelTabEnabled() {
        return config().novelTab;
    }

    public boolean isPersonTabHidden() {
        return config().personTabHidden;
    }

    public boolean isBrowserVideoDisabled() {
        return config().browserVideoDisabled;
    }

    public boolean isCleanTutorialEnabled() {
        return config().cleanTutorial;
    }

    public String getSearchDefaultWord() {
        // A missing word comes back as the empty string instead of null.
        String word = config().searchDefaultWord;
        return word == null ? "" : word;
    }

    private static class Config {
        BottomTabConfig bottomTab;
        boolean videoTab;
        boolean smallVideoTab;
        boolean carefullyVideo;
        boolean carefullyVideoTab;
        boolean musicTab;
        boolean novelTab;
        boolean personTabHidden;
        boolean browserVideoDisabled;
        boolean cleanTutorial;
        String searchDefaultWord;
    }
}
