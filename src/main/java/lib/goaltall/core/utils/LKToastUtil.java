/*
 * Shows short or long toasts through the application context, so callers need no activity.
 */
package lib.goaltall.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.support.core.base.common.BaseApplication;

/**
 * Toasts from anywhere, on the running application; an empty message shows nothing.
 */
public class LKToastUtil {

    public static void showToastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        Context context = BaseApplication.getAppContext();
        // No toast appears before the application context exists, or for a null or empty message;
        // either case returns silently.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, duration).show();
    }
}
