/*
 * Thin wrapper over android.util.Log: the one-argument methods log under the fixed tag "LIB_CORE",
 * the two-argument ones under the caller's tag.
 */
package com.support.core.utils;

import android.util.Log;

/**
 * The library's log, on the platform log.
 */
public class LogUtil {

    private static final String TAG = "LIB_CORE";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
