package lib.goaltall.core.utils.log;

import android.util.Log;

/**
 * The library's log: everything under one tag unless a tag is given.
 */
public class LogOperate {
    private static final String TAG = "GT_LOG";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
