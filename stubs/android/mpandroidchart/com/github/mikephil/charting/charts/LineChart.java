// Stand-in for MPAndroidChart (com.github.mikephil.charting): each data set as a line through its entries, with a dot and the value at each.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            shapePaint.setStyle(Paint.Style.STROKE);
            shapePaint.setStrokeWidth(set.getLineWidth() * density);
            shapePaint.setColor(set.getColor(0));
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine(xPos(a.getX()), yPos(a.getY()), xPos(b.getX()), yPos(b.getY()), shapePaint);
            }
            shapePaint.setStyle(Paint.Style.FILL);
            shapePaint.setColor(set.getCircleColor());
            // Dots are solid and 3 dp here; the library uses each set's circle radius and by
            // default cuts a hole in each.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                canvas.drawCircle(xPos(entry.getX()), yPos(entry.getY()), 3 * density, shapePaint);
                if (mData.isDrawValuesEnabled()) {
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), xPos(entry.getX()),
                            yPos(entry.getY()) - 5 * density, valuePaint);
                }
            }
        }
    }
}
