/*
 * A ring chart with one arc per value. Each arc's angle is value / sum × 360, the arcs start at 12
 * o'clock and go clockwise, and colour i % colors.length is used for arc i. With data {1, 3}, the
 * first arc sweeps 90° from −90° to 0°, and the second sweeps 270° from there.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart: each value of setData is one arc, its share of the ring being its share of the
 * sum, coloured from setColors in order (the colours repeat when there are more values).
 */
public class AnnularChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Empty arrays, so a chart with no data draws nothing instead of failing.
     */
    private int[] colors = new int[0];
    private float[] data = new float[0];

    public AnnularChartView(Context context) {
        this(context, null);
    }

    public AnnularChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnularChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke style draws each arc as a band, which is what gives the ring its hole.
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setData(float[] data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sum = 0;
        for (float v : data) {
            sum += v;
        }
        // Returning here avoids dividing by a zero sum and taking a modulo by zero colours.
        if (sum <= 0 || colors.length == 0) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The band is a sixth of the square, so for a 400-pixel square it is about 66.7 pixels
        // wide.
        float stroke = size / 6f;
        paint.setStrokeWidth(stroke);
        // The square is centred in the padded area. Each edge moves in by half the stroke so the
        // band stays inside it: for 600×400 with no padding, left = 100 + 33.3 and top = 33.3.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        float start = -90;
        for (int i = 0; i < data.length; i++) {
            float sweep = data[i] / sum * 360f;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
