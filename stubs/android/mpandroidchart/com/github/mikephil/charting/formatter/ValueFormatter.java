// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns a value into the text shown for it, on an axis or beside a point.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {

    /** Whole numbers without decimals, others with one. */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
