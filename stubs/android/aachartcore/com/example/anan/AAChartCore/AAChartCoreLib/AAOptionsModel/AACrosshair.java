// Stand-in for AAChartCore (com.example.anan.AAChartCore): the line that follows the touch along an axis. The stand-in's chart draws none, so it
// is only kept.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AACrosshair {

    public String dashStyle;
    public String color;
    public Float width;

    public AACrosshair dashStyle(String dashStyle) {
        this.dashStyle = dashStyle;
        return this;
    }

    public AACrosshair color(String color) {
        this.color = color;
        return this;
    }

    public AACrosshair width(Float width) {
        this.width = width;
        return this;
    }
}
