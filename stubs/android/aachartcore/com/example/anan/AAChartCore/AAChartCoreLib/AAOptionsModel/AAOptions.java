// Stand-in for AAChartCore (com.example.anan.AAChartCore): everything a chart view draws: the chart kind, axes, legend and series.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAOptions {

    public AAChart chart = new AAChart();
    public AAAxis xAxis = new AAAxis();
    public AAAxis yAxis = new AAAxis();
    public AALegend legend = new AALegend().enabled(true);
    public Object[] series = new Object[0];

    public AAOptions legend(AALegend legend) {
        this.legend = legend;
        return this;
    }

    /** The series, as AASeriesElement. */
    public AAOptions series(Object[] series) {
        this.series = series;
        return this;
    }
}
