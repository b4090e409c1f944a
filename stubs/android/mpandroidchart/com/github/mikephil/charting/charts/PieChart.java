// Stand-in for MPAndroidChart (com.github.mikephil.charting): slices in proportion to their values round a hole that holds the centre text; the
// legend lists the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private CharSequence centerText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntryForIndex(i).getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSets().get(0);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getY();
        }
        float radius = Math.min(area.width(), area.height()) / 2;
        RectF oval = new RectF(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius,
                area.centerY() + radius);
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(0xffeeeeee);
        canvas.drawOval(oval, shapePaint);
        float angle = -90;
        for (int i = 0; total > 0 && i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getY();
            float sweep = value / total * 360;
            shapePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, shapePaint);
            // Only values are written on slices here; the library also writes each entry's label
            // on its slice by default.
            if (mData.isDrawValuesEnabled() && value > 0) {
                double middle = Math.toRadians(angle + sweep / 2);
                canvas.drawText(set.getValueFormatter().getFormattedValue(value),
                        area.centerX() + radius * 0.75f * (float) Math.cos(middle),
                        area.centerY() + radius * 0.75f * (float) Math.sin(middle), valuePaint);
            }
            angle += sweep;
        }
        // No translucent ring is drawn round the hole; the library draws one, slightly larger than
        // the hole, by default.
        shapePaint.setColor(0xffffffff);
        canvas.drawCircle(area.centerX(), area.centerY(), radius * 0.5f, shapePaint);
        drawLines(canvas, centerText.toString(), area.centerX(), area.centerY(), labelPaint);
    }
}
