/*
 * Converts dp and sp to whole pixels using the context's display metrics.
 */
package lib.goaltall.core.utils;

import android.content.Context;

/**
 * Unit conversion on a context's display metrics.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel for positive values: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 rather than 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so the same sp gives more pixels
        // with larger system text.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
