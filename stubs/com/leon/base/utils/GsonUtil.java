// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON through Gson; text that does not parse gives null. */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T stringToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> List<T> stringToListObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String objectToString(Object object) {
        return gson.toJson(object);
    }
}
