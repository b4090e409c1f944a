// Stand-in for AAChartCore (com.example.anan.AAChartCore): the kind of chart (its type, and polar for a web) and its side margins.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AAChart {

    public String type;
    public boolean polar;
    public Float marginLeft;
    public Float marginRight;

    public AAChart type(String type) {
        this.type = type;
        return this;
    }

    public AAChart polar(boolean polar) {
        this.polar = polar;
        return this;
    }

    public AAChart marginLeft(Float marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public AAChart marginRight(Float marginRight) {
        this.marginRight = marginRight;
        return this;
    }
}
