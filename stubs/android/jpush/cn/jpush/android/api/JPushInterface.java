// Stand-in for JPush (cn.jpush.android.api): there is no push service, so the device never gets a
// registration id and the page statistics calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    /** The id the push service gave this device: none, so empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
