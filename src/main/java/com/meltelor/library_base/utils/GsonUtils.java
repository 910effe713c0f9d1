/*
 * Shared Gson helpers that turn JSON text into a single object of a given type, or into a list of
 * objects of a given class.
 */
package com.meltelor.library_base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * using the Gson
 */
public abstract class GsonUtils {

    /**
     * One shared instance used by jsonToBean.
     */
    public static final Gson gson = new Gson();

    /**
     * 将JSON格式的字符串转成bean
     */
    public static Object jsonToBean(String jsonStr, Type t) {
        // Any parse or mapping failure is logged and reported as null, so callers cannot tell bad
        // input from a JSON literal null.
        Object bean = null;
        try {
            bean = gson.fromJson(jsonStr, t);
        } catch (Exception e) {
            com.google.common.base.SharedHelpers.logError("json2Bean ", e);
            return null;
        }
        return bean;

    }



    public static <T> ArrayList<T> jsonToList(Class<T> c, String json) {
        Gson gson = new Gson();
        ArrayList<T> arrayList = new ArrayList<>();
        // Unlike jsonToBean, nothing here is caught: malformed JSON or a top-level value that is
        // not an array throws to the caller.
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            // Each element is mapped to c separately, in array order; an empty array gives an
            // empty list.
            arrayList.add(gson.fromJson(jsonElement, c));
        }
        return arrayList;
    }

}
