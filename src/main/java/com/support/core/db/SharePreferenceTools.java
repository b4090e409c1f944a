package com.support.core.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's stored settings (login, token, school, current term …), one preferences file.
 * A missing string reads as "".
 */
public class SharePreferenceTools {

    private static final String FILE = "lib_core_config";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key, Context context) {
        return sp(context).getString(key, "");
    }

    public static void editStringValue(String key, Context context, String value) {
        sp(context).edit().putString(key, value).commit();
    }

    public static boolean getBooleanValue(String key, Context context) {
        return sp(context).getBoolean(key, false);
    }

    public static void editBooleanValue(String key, Context context, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    public static void delConfig(String key, Context context) {
        sp(context).edit().remove(key).commit();
    }
}
