/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.norvarel.framework.core.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "qkd";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
