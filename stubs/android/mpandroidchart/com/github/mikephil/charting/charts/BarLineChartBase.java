// Stand-in for MPAndroidChart (com.github.mikephil.charting): what bar and line charts share: entries placed in slots from the smallest to the
// largest x along the bottom, labelled by the x axis, with heights in proportion to the left
// axis from its minimum to its maximum.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    /**
     * The library also has a right y axis, drawn by default; this stub has only the left one.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    protected float minX;
    protected float slotWidth;
    protected RectF plot;
    private float minY;
    private float maxY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** The y position of value y. */
    protected float yPos(float y) {
        return plot.bottom - (Math.min(y, maxY) - minY) / (maxY - minY) * plot.height();
    }

    /** The x position of the middle of the slot of x. */
    protected float xPos(float x) {
        return plot.left + (x - minX + 0.5f) * slotWidth;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float dataMax = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                dataMax = Math.max(dataMax, entry.getY());
            }
        }
        minY = axisLeft.getAxisMinimum();
        maxY = axisLeft.getAxisMaximum(dataMax * 1.1f);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        String top = axisLeft.getValueFormatter().getFormattedValue(maxY);
        float lineHeight = labelPaint.getTextSize() * 1.2f;
        plot = new RectF(area.left + labelPaint.measureText(top) + 4 * density, area.top + valuePaint.getTextSize() * 1.5f,
                area.right, area.bottom - 2 * lineHeight);
        int slots = (int) (maxX - minX) + 1;
        slotWidth = plot.width() / slots;
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeWidth(1);
        shapePaint.setColor(0xffdddddd);
        // Five grid lines and labels always; the library's axis defaults to a label count of six.
        for (int i = 0; i <= 4; i++) {
            float value = minY + (maxY - minY) * i / 4;
            float y = yPos(value);
            canvas.drawLine(plot.left, y, plot.right, y, shapePaint);
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value), plot.left - 2 * density,
                    y + labelPaint.getTextSize() / 3, labelPaint);
        }
        // Labels go below the plot; the library's x axis sits on top by default.
        for (int i = 0; i < slots; i++) {
            drawLines(canvas, xAxis.getValueFormatter().getFormattedValue(minX + i), xPos(minX + i),
                    plot.bottom + lineHeight, labelPaint);
        }
        drawSeries(canvas);
    }

    /** Draws the data sets over the axes. */
    protected abstract void drawSeries(Canvas canvas);
}
