// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis: how its labels are written and where its range ends.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {

    private ValueFormatter valueFormatter = new ValueFormatter();
    private float axisMaximum = Float.NaN;
    private float axisMinimum = 0f;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter == null ? new ValueFormatter() : valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The top of the axis; without one the largest value is. */
    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    /** The top of the axis for data whose largest value is dataMax. */
    public float getAxisMaximum(float dataMax) {
        return Float.isNaN(axisMaximum) ? Math.max(dataMax, axisMinimum + 1) : axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
