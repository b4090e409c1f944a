// Stand-in for MPAndroidChart (com.github.mikephil.charting): a web with one spoke per entry, labelled by the x axis, and each data set as an
// outline (filled if asked) whose distance from the middle is its value against the y axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        int spokes = 0;
        float dataMax = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) {
                dataMax = Math.max(dataMax, set.getEntryForIndex(i).getY());
            }
        }
        float max = yAxis.getAxisMaximum(dataMax);
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2 - labelPaint.getTextSize() * 2.5f;
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(1);
        shapePaint.setColor(0xffcccccc);
        for (int ring = 1; ring <= 5; ring++) {
            canvas.drawPath(outline(spokes, cx, cy, radius * ring / 5, null, 1), shapePaint);
        }
        for (int i = 0; i < spokes; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, spokes), y(cy, radius, i, spokes), shapePaint);
            drawLines(canvas, xAxis.getValueFormatter().getFormattedValue(i), x(cx, radius * 1.15f, i, spokes),
                    y(cy, radius * 1.15f, i, spokes) + labelPaint.getTextSize() / 3, labelPaint);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = outline(spokes, cx, cy, radius, set, max);
            if (set.isDrawFilledEnabled()) {
                shapePaint.setStyle(Paint.Style.FILL);
                shapePaint.setColor((set.getFillColor() & 0xffffff) | (set.getFillAlpha() << 24));
                canvas.drawPath(path, shapePaint);
            }
            shapePaint.setStyle(Paint.Style.STROKE);
            shapePaint.setStrokeWidth(set.getLineWidth() * density);
            shapePaint.setColor(set.getColor(0));
            canvas.drawPath(path, shapePaint);
            for (int i = 0; mData.isDrawValuesEnabled() && i < set.getEntryCount(); i++) {
                float r = radius * Math.min(1, set.getEntryForIndex(i).getY() / max);
                canvas.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY()),
                        x(cx, r, i, spokes), y(cy, r, i, spokes), valuePaint);
            }
        }
    }

    /** The closed line through the spokes at the set's values, or at full radius for no set. */
    private Path outline(int spokes, float cx, float cy, float radius, IRadarDataSet set, float max) {
        Path path = new Path();
        int points = set == null ? spokes : set.getEntryCount();
        for (int i = 0; i < points; i++) {
            // A value above the axis top stops at the rim here, and distances start from zero;
            // MPAndroidChart measures from the y axis minimum and does not cap them.
            float r = set == null ? radius : radius * Math.min(1, set.getEntryForIndex(i).getY() / max);
            if (i == 0) {
                path.moveTo(x(cx, r, i, spokes), y(cy, r, i, spokes));
            } else {
                path.lineTo(x(cx, r, i, spokes), y(cy, r, i, spokes));
            }
        }
        path.close();
        return path;
    }

    private static float x(float cx, float r, int i, int spokes) {
        return cx + r * (float) Math.sin(2 * Math.PI * i / spokes);
    }

    private static float y(float cy, float r, int i, int spokes) {
        return cy - r * (float) Math.cos(2 * Math.PI * i / spokes);
    }
}
