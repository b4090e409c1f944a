package lib.goaltall.core.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark or light status bar icons. statusBarLightMode(activity) switches the icons to dark and tells
 * which way it did it (0 none, 3 the platform's flag, API 23 and up); the two-argument forms set
 * the icons dark (light mode) or light (dark mode) that way.
 */
public class StatusBarUtils {

    public static int statusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusBarLightMode(activity, 3);
            return 3;
        }
        return 0;
    }

    public static void statusBarLightMode(Activity activity, int type) {
        setLight(activity, type, true);
    }

    public static void statusBarDarkMode(Activity activity, int type) {
        setLight(activity, type, false);
    }

    private static void setLight(Activity activity, int type, boolean darkIcons) {
        if (type != 3 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
