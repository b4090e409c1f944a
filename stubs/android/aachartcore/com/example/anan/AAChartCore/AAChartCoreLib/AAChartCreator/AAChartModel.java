// Stand-in for AAChartCore (com.example.anan.AAChartCore): a chart described in short: its type, categories and series; aa_toAAOptions makes the
// full options a chart view draws.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;

public class AAChartModel {

    public String chartType;
    public boolean polar;
    public String[] categories = new String[0];
    public AASeriesElement[] series = new AASeriesElement[0];

    /** "column", "bar", "line", "spline", "area", "areaspline" or "pie". */
    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    /** Draws the chart as a web round its categories. */
    public AAChartModel polar(boolean polar) {
        this.polar = polar;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions().series(series);
        options.chart.type(chartType).polar(polar);
        options.xAxis.categories(categories);
        return options;
    }
}
