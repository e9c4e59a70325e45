/*
 * Wraps one shared Gson instance that converts objects to JSON and back, turning parse failures
 * into null.
 */
package com.pellavio.manage.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson的JSON与对象互转；内容为空或无法解析时返回null
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        try {
            // Type erasure hides List<T> at runtime, so the element class is used to build the
            // parameterized type; for example, User.class yields List<User>.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
