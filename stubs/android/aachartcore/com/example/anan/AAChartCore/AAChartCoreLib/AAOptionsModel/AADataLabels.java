// Stand-in for AAChartCore (com.example.anan.AAChartCore): the values written beside a series' points.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AADataLabels {

    public String color;

    public AADataLabels color(String color) {
        this.color = color;
        return this;
    }
}
