/*
 * Holds one shared Gson that maps camelCase field names to lower_case_with_underscores JSON keys,
 * so userName becomes user_name.
 */
package com.selvalor.online.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonProvider {
    /**
     * 默认的json字符串解析库
     */
    public static final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    public static Gson getGson() {
        return gson;
    }
}
