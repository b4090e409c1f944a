// Stand-in for MPAndroidChart (com.github.mikephil.charting): the base of every chart view: holds the data, writes "暂无数据" while there is none,
// and draws the legend and the chart in the space left.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final float density;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private float extraBottomOffset;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        labelPaint.setTextSize(10 * density);
        labelPaint.setColor(0xff666666);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Legend getLegend() {
        return legend;
    }

    /** More room below the chart, in dp (for long axis labels). */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
        invalidate();
    }

    /** The chart's colour boxes and labels for the legend: the labelled data sets. */
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                colors.add(set.getColor(0));
                labels.add(set.getLabel());
            }
        }
    }

    /** Draws the data within area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        // Data with no data sets, or only empty ones, counts as empty here; the library writes its
        // no-data text only while the data is null.
        boolean empty = true;
        for (int i = 0; mData != null && i < mData.getDataSets().size(); i++) {
            empty &= mData.getDataSets().get(i).getEntryCount() == 0;
        }
        if (empty) {
            labelPaint.setTextAlign(Paint.Align.CENTER);
            // The library's text is "No chart data available." by default and can be set with
            // setNoDataText; here it is fixed.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, labelPaint);
            return;
        }
        valuePaint.setTextSize(mData.getValueTextSize() * density);
        valuePaint.setColor(mData.getValueTextColor());
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        legendEntries(colors, labels);
        float pad = 8 * density;
        float lineHeight = labelPaint.getTextSize() * 1.6f;
        List<List<Integer>> rows = legendRows(labels, getWidth() - 2 * pad);
        float legendHeight = rows.size() * lineHeight;
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        RectF area = new RectF(pad, pad + (top ? legendHeight : 0), getWidth() - pad,
                getHeight() - pad - extraBottomOffset * density - (top ? 0 : legendHeight));
        // No description is drawn; the library by default writes "Description Label" in the bottom
        // right corner.
        drawChart(canvas, area);
        float y = top ? pad : getHeight() - pad - legendHeight;
        labelPaint.setTextAlign(Paint.Align.LEFT);
        for (List<Integer> row : rows) {
            float width = 0;
            for (int i : row) {
                width += itemWidth(labels.get(i));
            }
            float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? pad
                    : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - pad - width
                    : (getWidth() - width) / 2;
            for (int i : row) {
                float box = labelPaint.getTextSize() * 0.8f;
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setColor(colors.get(i));
                canvas.drawRect(x, y + (lineHeight - box) / 2, x + box, y + (lineHeight + box) / 2, shapePaint);
                canvas.drawText(labels.get(i), x + box * 1.5f, y + lineHeight * 0.7f, labelPaint);
                x += itemWidth(labels.get(i));
            }
            y += lineHeight;
        }
    }

    private float itemWidth(String label) {
        return labelPaint.getTextSize() * 2.5f + labelPaint.measureText(label);
    }

    /** The legend items, as many to a row as fit the width. */
    private List<List<Integer>> legendRows(List<String> labels, float width) {
        List<List<Integer>> rows = new ArrayList<>();
        float used = width;
        for (int i = 0; i < labels.size(); i++) {
            if (used + itemWidth(labels.get(i)) > width) {
                rows.add(new ArrayList<Integer>());
                used = 0;
            }
            rows.get(rows.size() - 1).add(i);
            used += itemWidth(labels.get(i));
        }
        return rows;
    }

    /** Writes text centred at x, a line at a time downwards from baseline y. */
    protected void drawLines(Canvas canvas, String text, float x, float y, Paint paint) {
        paint.setTextAlign(Paint.Align.CENTER);
        for (String line : text.split("\n")) {
            canvas.drawText(line, x, y, paint);
            y += paint.getTextSize() * 1.2f;
        }
    }
}
