// Stand-in for AAChartCore (com.example.anan.AAChartCore): chart models for the health statistics: per department or class, the persons due to
// report, those who reported and those who did not.
package com.example.anan.AAChartCore.ChartsDemo.chartcomposer;

import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement;

public class BasicChartComposer {

    public static AAChartModel configureChartModel(String chartType, String[] categories) {
        return new AAChartModel().chartType(chartType).categories(categories);
    }

    /** The three counts as series of the model, one value per category. */
    public static AAChartModel configureAreaChart(String chartType, AAChartModel model, String[] categories,
                                                  Object[] total, Object[] reported, Object[] notReported) {
        return model.chartType(chartType).categories(categories).series(new AASeriesElement[]{
                new AASeriesElement().name("应上报人数").data(total),
                new AASeriesElement().name("正常上报人次").data(reported),
                new AASeriesElement().name("未上报人次").data(notReported)});
    }

    public static AAChartModel configureLineChartAndSplineChartStyle(String chartType, AAChartModel model,
                                                                     String[] categories, Object[] total,
                                                                     Object[] reported, Object[] notReported) {
        return configureAreaChart(chartType, model, categories, total, reported, notReported);
    }

    /** An empty line model, for step lines and areas. */
    public static AAChartModel configureStepAreaChartAndStepLineChart() {
        return new AAChartModel().chartType("line");
    }

    public static AAChartModel configureAreaChartAndAreasplineChartStyle(String chartType) {
        return new AAChartModel().chartType(chartType);
    }
}
