/*
 * Static getters and setters for typed values in the app's default SharedPreferences; every call
 * looks up the preferences again from the given context.
 */
package com.pellavio.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 默认SharedPreferences的读写
 */
public class PreferenceUtils {

    private static SharedPreferences sp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        // The default applies only when the key is absent; reading a key that was stored with a
        // different type throws ClassCastException.
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        // apply writes to disk asynchronously, but later reads through the same preferences see
        // the new value at once.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue, Context context) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        sp(context).edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defValue, Context context) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(String key, long value, Context context) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static float getFloat(String key, float defValue, Context context) {
        return sp(context).getFloat(key, defValue);
    }

    public static void putFloat(String key, float value, Context context) {
        sp(context).edit().putFloat(key, value).apply();
    }
}
