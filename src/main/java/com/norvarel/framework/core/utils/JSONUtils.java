package com.norvarel.framework.core.utils;

import com.google.gson.Gson;

public class JSONUtils {
    private static final Gson GSON = new Gson();

    /**
     * Throws a JsonSyntaxException on bad JSON; callers decide whether to swallow it.
     */
    public static <T> T toObj(String json, Class<T> type) {
        // Gson gives null for null or empty JSON instead of throwing.
        return GSON.fromJson(json, type);
    }
}
