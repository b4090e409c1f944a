// Stand-in for AAChartCore (com.example.anan.AAChartCore): draws the options as a plain chart: columns and bars as bar charts, a pie as a pie, a
// polar chart as a radar web and the other types as line charts, one colour and legend entry
// per series, the x axis labelled by the categories. It tells its callback when a chart is drawn
// and, on touch, which point lies under the finger.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the options with MPAndroidChart charts rather than in a WebView as AAChartCore does, and
 * uses only the chart type, polar, categories, series names, colours and data, the first series'
 * label colour and the legend's enabled, align and verticalAlign; crosshairs, grid widths,
 * margins, axis label styles and the other legend settings have no effect here.
 */
public class AAChartView extends FrameLayout {

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    private static final int[] PALETTE = {0xff1e90ff, 0xffef476f, 0xffffd066, 0xff04d69f, 0xff25547c, 0xff9b5de5};

    public AAChartViewCallBack callBack;
    private AAOptions options;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        removeAllViews();
        String type = options.chart.type == null ? "line" : options.chart.type;
        List<AASeriesElement> series = new ArrayList<>();
        for (Object element : options.series) {
            if (element instanceof AASeriesElement) {
                series.add((AASeriesElement) element);
            }
        }
        // With the legend disabled, this stub only blanks the series labels and keeps the legend
        // itself on, where AAChartCore hides it.
        boolean legend = options.legend == null || !Boolean.FALSE.equals(options.legend.enabled);
        Chart chart;
        ChartData data;
        if ("pie".equals(type)) {
            List<PieEntry> slices = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            for (Object point : series.isEmpty() ? new Object[0] : series.get(0).data) {
                Object[] pair = point instanceof Object[] ? (Object[]) point : new Object[]{"", point};
                slices.add(new PieEntry(number(pair[1]), String.valueOf(pair[0])));
                colors.add(PALETTE[colors.size() % PALETTE.length]);
            }
            PieDataSet set = new PieDataSet(slices, "");
            set.setColors(colors);
            chart = new PieChart(getContext());
            data = new PieData(set);
        } else if (options.chart.polar) {
            List<IRadarDataSet> sets = new ArrayList<>();
            for (int s = 0; s < series.size(); s++) {
                List<RadarEntry> entries = new ArrayList<>();
                for (Object value : series.get(s).data) {
                    entries.add(new RadarEntry(number(value)));
                }
                RadarDataSet set = style(new RadarDataSet(entries, legend ? series.get(s).name : ""), series.get(s), s);
                set.setFillColor(set.getColor(0));
                set.setDrawFilled("area".equals(type));
                sets.add(set);
            }
            RadarChart radar = new RadarChart(getContext());
            radar.getXAxis().setValueFormatter(categories());
            chart = radar;
            data = new RadarData(sets);
        } else if ("column".equals(type) || "bar".equals(type)) {
            List<IBarDataSet> sets = new ArrayList<>();
            for (int s = 0; s < series.size(); s++) {
                List<BarEntry> entries = new ArrayList<>();
                for (int i = 0; i < series.get(s).data.length; i++) {
                    entries.add(new BarEntry(i, number(series.get(s).data[i])));
                }
                sets.add(style(new BarDataSet(entries, legend ? series.get(s).name : ""), series.get(s), s));
            }
            BarChart bars = new BarChart(getContext());
            bars.getXAxis().setValueFormatter(categories());
            chart = bars;
            data = new BarData(sets);
        } else {
            LineDataSet[] sets = new LineDataSet[series.size()];
            for (int s = 0; s < series.size(); s++) {
                List<Entry> entries = new ArrayList<>();
                for (int i = 0; i < series.get(s).data.length; i++) {
                    entries.add(new Entry(i, number(series.get(s).data[i])));
                }
                sets[s] = style(new LineDataSet(entries, legend ? series.get(s).name : ""), series.get(s), s);
                sets[s].setCircleColor(sets[s].getColor(0));
            }
            LineChart lines = new LineChart(getContext());
            lines.getXAxis().setValueFormatter(categories());
            chart = lines;
            data = new LineData(sets);
        }
        // Only the first series' label colour is read, and it is applied to the values of every
        // series.
        if (!series.isEmpty() && series.get(0).dataLabels != null && series.get(0).dataLabels.color != null) {
            data.setValueTextColor(Color.parseColor(series.get(0).dataLabels.color));
        }
        if (options.legend != null && "top".equals(options.legend.verticalAlign)) {
            chart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        }
        chart.getLegend().setHorizontalAlignment("right".equals(options.legend == null ? null : options.legend.align)
                ? Legend.LegendHorizontalAlignment.RIGHT : Legend.LegendHorizontalAlignment.CENTER);
        chart.setData(data);
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The load callback runs on the next main-thread turn after the chart is added, not when a
        // page finishes loading.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.chartViewDidFinishLoad(AAChartView.this);
                }
            }
        });
    }

    private <S extends DataSet<?>> S style(S set, AASeriesElement element, int index) {
        set.setColor(element.color != null ? Color.parseColor(element.color) : PALETTE[index % PALETTE.length]);
        return set;
    }

    /** Labels the x axis with the categories, line breaks written as <br>. */
    private ValueFormatter categories() {
        final String[] categories = options.xAxis.categories == null ? new String[0] : options.xAxis.categories;
        return new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = Math.round(value);
                return i >= 0 && i < categories.length && categories[i] != null
                        ? categories[i].replace("<br>", "\n") : "";
            }
        };
    }

    private static float number(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    /** Reports the category under the finger with the first series' value there. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (callBack != null && options != null && event.getActionMasked() != MotionEvent.ACTION_UP) {
            String[] categories = options.xAxis.categories;
            AASeriesElement first = null;
            for (Object element : options.series) {
                if (first == null && element instanceof AASeriesElement) {
                    first = (AASeriesElement) element;
                }
            }
            int count = first == null ? 0 : first.data.length;
            if (count > 0 && getWidth() > 0) {
                // The point is picked by the finger's share of the whole view width, so axis
                // insets, pie slices and web spokes are not taken into account: for a width of
                // 1000, five points and x = 450, index = (int) (0.45 × 5) = 2.
                int index = Math.max(0, Math.min(count - 1, (int) (event.getX() / getWidth() * count)));
                AAMoveOverEventMessageModel message = new AAMoveOverEventMessageModel();
                message.name = first.name;
                message.index = index;
                message.category = categories != null && index < categories.length ? categories[index] : null;
                message.y = first.data[index];
                callBack.chartViewMoveOverEventMessage(this, message);
            }
        }
        return false;
    }
}
