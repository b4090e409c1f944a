/*
 * Keeps string and boolean settings in one private preferences file, opened from the given context
 * on each call, and commits every change before the method returns.
 */
package com.support.core.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (login keys, school number, guide flag ...), one preferences file.
 */
public class SharePreferenceTools {

    private static final String NAME = "lib_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key, Context context) {
        // A key that was never stored reads as the empty string, which callers such as the HTTP
        // client treat as unset.
        return prefs(context).getString(key, "");
    }

    public static void editStringValue(String key, Context context, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static boolean getBooleanValue(String key, Context context) {
        // A key that was never stored reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static void editBooleanValue(String key, Context context, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * After removal, later reads fall back to the defaults above.
     */
    public static void delConfig(String key, Context context) {
        prefs(context).edit().remove(key).commit();
    }
}
