package com.support.core.utils;

import java.math.BigDecimal;

/**
 * Rounding of amounts and hours.
 */
public class DoubleFormatUtil {

    /** The value rounded half up to two decimals. */
    public static double doubleFormat2(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
