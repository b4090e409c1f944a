// Stand-in for AAChartCore (com.example.anan.AAChartCore): the text style of labels.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAStyle {

    public String color;

    public AAStyle color(String color) {
        this.color = color;
        return this;
    }
}
