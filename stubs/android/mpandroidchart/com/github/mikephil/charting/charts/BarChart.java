// Stand-in for MPAndroidChart (com.github.mikephil.charting): bars side by side in each slot, one per data set, with their values on top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        int sets = mData.getDataSets().size();
        // Sets share 70% of each slot side by side here; the library sizes bars by BarData's bar
        // width and overlaps sets at one x unless groupBars is called.
        float barWidth = slotWidth * 0.7f / sets;
        shapePaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = xPos(entry.getX()) - slotWidth * 0.35f + s * barWidth;
                float top = yPos(entry.getY());
                shapePaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, left + barWidth, yPos(getAxisLeft().getAxisMinimum()), shapePaint);
                if (mData.isDrawValuesEnabled()) {
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), left + barWidth / 2,
                            top - 2 * density, valuePaint);
                }
            }
        }
    }
}
