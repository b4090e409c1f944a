package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Bar chart of the statistics screens; MyValueFormatter names the bars on the x axis.
 */
public class CustBarChart extends BarChart {

    public CustBarChart(Context context) {
        super(context);
    }

    public CustBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the x value i the name names[i]; with vertical, the name is written one character
     * a line, for long names under narrow bars (the screens leave room below for them).
     */
    public static class MyValueFormatter extends ValueFormatter {
        private final List<String> names;
        private final boolean vertical;

        public MyValueFormatter(List<String> names) {
            this(names, false);
        }

        public MyValueFormatter(List<String> names, boolean vertical) {
            this.names = names;
            this.vertical = vertical;
        }

        @Override
        public String getFormattedValue(float value) {
            int index = Math.round(value);
            if (index < 0 || index >= names.size()) {
                return "";
            }
            String name = names.get(index);
            if (!vertical || name == null) {
                return name;
            }
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i < name.length(); i++) {
                lines.append(i == 0 ? "" : "\n").append(name.charAt(i));
            }
            return lines.toString();
        }
    }
}
