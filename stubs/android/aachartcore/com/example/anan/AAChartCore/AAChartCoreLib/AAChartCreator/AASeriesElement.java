// Stand-in for AAChartCore (com.example.anan.AAChartCore): one series: its name, colour, value labels and data (numbers, or {name, number} pairs
// for the slices of a pie).
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataLabels;

public class AASeriesElement {

    public String name;
    public String color;
    public AADataLabels dataLabels;
    public Object[] data = new Object[0];

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
