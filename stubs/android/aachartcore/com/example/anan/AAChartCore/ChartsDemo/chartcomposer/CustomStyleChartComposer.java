// Stand-in for AAChartCore (com.example.anan.AAChartCore): the web (polar) model for the six health figures; its series is given later.
package com.example.anan.AAChartCore.ChartsDemo.chartcomposer;

import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel;

public class CustomStyleChartComposer {

    public static AAChartModel configureHexagonRadarChart() {
        return new AAChartModel().chartType("area").polar(true).categories(SpecialChartComposer.FIGURES);
    }
}
