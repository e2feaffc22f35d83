package com.selvirel.video.qkdbase.config;

import android.content.Context;

import com.selvirel.sdk.config.AbTestManager;

/**
 * The H5 pages' URLs from the stored config.
 */
public class H5PathUtil {
    private static final H5PathUtil instance = new H5PathUtil();

    /**
     * Whatever the context, this returns the same shared instance.
     */
    public static H5PathUtil getInstance(Context context) {
        return instance;
    }

    /**
     * The clean tutorial page, empty when the config names none.
     */
    public String getCleanTutorial() {
        // The config is read on each call and is not kept here.
        Config config = AbTestManager.readConfig(Config.class);
        return config == null || config.cleanTutorialUrl == null ? "" : config.cleanTutorialUrl;
    }

    private static class Config {
        String cleanTutorialUrl;
    }
}
