// Stand-in for AAChartCore (com.example.anan.AAChartCore): the labels along an axis.
package com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel;

public class AALabels {

    public AAStyle style;

    public AALabels style(AAStyle style) {
        this.style = style;
        return this;
    }
}
