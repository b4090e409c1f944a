package lib.goaltall.core.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen sizes and unit conversion from the system's display metrics, so no context is needed.
 */
public class LKScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
