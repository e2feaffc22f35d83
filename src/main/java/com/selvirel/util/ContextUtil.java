package com.selvirel.util;

import android.content.Context;

/**
 * The application context, set once at start.
 */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context context) {
        // Keeps the application context, so the static field holds no activity.
        ContextUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
