// Stand-in for AAChartCore (com.example.anan.AAChartCore): the chart's key: whether it shows, its text style and where it stands.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AALegend {

    public Boolean enabled;
    public AAItemStyle itemStyle;
    public String layout;
    public String align;
    public String verticalAlign;
    public Float x;
    public Float y;
    public Float itemMarginTop;

    public AALegend enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AALegend itemStyle(AAItemStyle itemStyle) {
        this.itemStyle = itemStyle;
        return this;
    }

    /** "horizontal" or "vertical". */
    public AALegend layout(String layout) {
        this.layout = layout;
        return this;
    }

    /** "left", "center" or "right". */
    public AALegend align(String align) {
        this.align = align;
        return this;
    }

    /** "top", "middle" or "bottom". */
    public AALegend verticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
        return this;
    }

    public AALegend x(Float x) {
        this.x = x;
        return this;
    }

    public AALegend y(Float y) {
        this.y = y;
        return this;
    }

    public AALegend itemMarginTop(Float itemMarginTop) {
        this.itemMarginTop = itemMarginTop;
        return this;
    }
}
