/*
 * Adds nothing to the library's LineChart: both constructors pass straight through, so the chart
 * can be built in code or inflated from a layout.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Line chart of the statistics screens.
 */
public class CustLineChart extends LineChart {

    public CustLineChart(Context context) {
        super(context);
    }

    public CustLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
