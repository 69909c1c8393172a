package com.hx.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hx.lib_common.base.BaseApplication;

/**
 * App-wide key-value store. Keeps MMKV's name for its callers, but MMKV's native library cannot
 * load on the JVM (Robolectric), so it is backed by the app's SharedPreferences; values are
 * written with commit(), so they persist at once.
 */
public class MMKVUtils {

    private static final String NAME = "mmkv_default";

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).commit();
    }
}
