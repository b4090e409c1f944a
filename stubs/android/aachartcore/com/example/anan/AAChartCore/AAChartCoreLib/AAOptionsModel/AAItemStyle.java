// Stand-in for AAChartCore (com.example.anan.AAChartCore): the text style of legend items.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAItemStyle {

    public String color;

    public AAItemStyle color(String color) {
        this.color = color;
        return this;
    }
}
