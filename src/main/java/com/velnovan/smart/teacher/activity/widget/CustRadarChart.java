package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Radar chart of the statistics and evaluation screens; MyValueFormatter names its spokes.
 */
public class CustRadarChart extends RadarChart {

    public CustRadarChart(Context context) {
        super(context);
    }

    public CustRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives the spoke i the name names[i]. */
    public static class MyValueFormatter extends ValueFormatter {
        private final List<String> names;

        public MyValueFormatter(List<String> names) {
            this.names = names;
        }

        @Override
        public String getFormattedValue(float value) {
            // Rounds to the nearest index, so 1.6 names spoke 2; an index outside the list,
            // including any negative one, gets an empty label.
            int index = Math.round(value);
            return index >= 0 && index < names.size() ? names.get(index) : "";
        }
    }
}
