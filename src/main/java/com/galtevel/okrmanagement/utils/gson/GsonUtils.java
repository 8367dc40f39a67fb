/*
 * Wraps one shared Gson instance. The parse helpers return null on failure instead of throwing.
 */
package com.galtevel.okrmanagement.utils.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson. The fromJson methods give null for empty or unparsable text instead of
 * throwing.
 */
public class GsonUtils {

    /**
     * This Gson is built plainly, with no adapters registered, so DoubleDefault0Adapter does not
     * apply here.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return GSON.fromJson(json, typeOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
