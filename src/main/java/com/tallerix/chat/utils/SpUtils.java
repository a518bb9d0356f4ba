/*
 * Every call fetches the same private preferences file and writes with apply, which updates memory
 * at once and saves to disk in the background.
 */
package com.tallerix.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tallerix.chat.MyApplication;

/**
 * Key-value store in the app's SharedPreferences. Values keep their type; getString reads any
 * stored value as text.
 */
public class SpUtils {

    public static final SpUtils INSTANCE = new SpUtils();

    private static final String FILE_NAME = "sp_utils";

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        // Reading through getAll turns any stored type into text: a long stored as 42 returns
        // "42".
        Object value = sp().getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Unlike getString, getBoolean throws ClassCastException when the value stored under this
        // key has another type.
        return sp().getBoolean(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }
}
