// Stand-in for AAChartCore (com.example.anan.AAChartCore): pie models for the health statistics.
package com.example.anan.AAChartCore.ChartsDemo.chartcomposer;

import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement;

public class SpecialChartComposer {

    /** The six figures of CustomStyleChartComposer's web, in its order. */
    static final String[] FIGURES = {"中高风险旅居人次", "中高风险接触人次", "属于密切接触人次",
            "已接种第一针疫苗人数", "已接种第二针疫苗人数", "预计接种疫苗人数"};

    /** Those with fever against those who reported normally. */
    public static AAChartModel configurePieChart(int fever, int normal) {
        return pie(new Object[]{new Object[]{"发烧37.3℃(以上)", fever}, new Object[]{"正常上报人次", normal}});
    }

    /** The six figures, one slice each. */
    public static AAChartModel configurePieChart1(Object[] figures) {
        Object[] slices = new Object[FIGURES.length];
        for (int i = 0; i < FIGURES.length; i++) {
            slices[i] = new Object[]{FIGURES[i], figures != null && i < figures.length ? figures[i] : null};
        }
        return pie(slices);
    }

    private static AAChartModel pie(Object[] slices) {
        return new AAChartModel().chartType("pie").series(new AASeriesElement[]{
                new AASeriesElement().name("人数").data(slices)});
    }
}
