/*
 * Reads one value from the app's private preferences file, choosing the typed getter by the
 * runtime class of the default that is passed in.
 */
package com.norvarel.framework.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file; each value is read with the type of its default.
 */
public class PreferenceUtil {
    public static final String FILE_NAME = "qkd_preferences";

    public static Object getParam(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A String or null default ends up here. A default of any other type, such as a Double,
        // fails this cast with a ClassCastException. A stored value whose type differs from the
        // chosen getter also throws.
        return sp.getString(key, (String) defaultValue);
    }
}
