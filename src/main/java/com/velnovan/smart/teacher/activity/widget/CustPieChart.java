/*
 * Adds nothing to the library's PieChart: both constructors pass straight through, for building in
 * code or inflating from a layout.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Pie chart of the statistics screens.
 */
public class CustPieChart extends PieChart {

    public CustPieChart(Context context) {
        super(context);
    }

    public CustPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
