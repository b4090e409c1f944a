// Stand-in for AAChartCore (com.example.anan.AAChartCore): an axis of the chart: its categories (x axis), grid line width, crosshair and labels.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAAxis {

    public String[] categories;
    public AACrosshair crosshair;
    public Float gridLineWidth;
    public AALabels labels;

    public AAAxis categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAAxis crosshair(AACrosshair crosshair) {
        this.crosshair = crosshair;
        return this;
    }

    public AAAxis gridLineWidth(Float gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
        return this;
    }

    public AAAxis labels(AALabels labels) {
        this.labels = labels;
        return this;
    }
}
