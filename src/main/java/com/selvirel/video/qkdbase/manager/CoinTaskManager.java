/*
 * Reads the stored config through AbTestManager on every call, with no caching, so a changed
 * config takes effect at the next check.
 */
package com.selvirel.video.qkdbase.manager;

import com.selvirel.sdk.config.AbTestManager;

/**
 * Whether coin tasks are on, from the stored config.
 */
public class CoinTaskManager {
    private static final CoinTaskManager instance = new CoinTaskManager();

    public static CoinTaskManager getInstance() {
        return instance;
    }

    public boolean isCoinTaskEnabled() {
        Config config = AbTestManager.readConfig(Config.class);
        // False when no config is stored or the flag is absent.
        return config != null && config.coinTask;
    }

    private static class Config {
        boolean coinTask;
    }
}
