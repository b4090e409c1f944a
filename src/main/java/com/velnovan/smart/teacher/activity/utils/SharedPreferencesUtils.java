/*
 * A string-keyed store over one private preferences file, reached through MyApp's context. put
 * chooses the writer by the value's runtime type. get chooses the reader by the type of the
 * default it is given, so both must use the same type for a key.
 */
package com.velnovan.smart.teacher.activity.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velnovan.smart.teacher.activity.base.MyApp;

/**
 * App-wide key/value store in one preferences file. A value is read back in the type of the
 * default that get is given (String, Integer, Boolean, Float or Long).
 */
public class SharedPreferencesUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        // Looked up on every call; the framework caches the instance per file name.
        return MyApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything else, null included, is stored as its String.valueOf text, so null becomes
            // "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply saves in memory at once and writes to disk in the background.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Integer) {
            // Reading a key that was stored under another type makes the framework throw
            // ClassCastException.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any default that is not one of the four types above, or is null, is read as a String.
        return sp.getString(key, (String) defaultObject);
    }

    public static void clear() {
        // Removes every key in the file, not just this app's own entries.
        sp().edit().clear().apply();
    }
}
