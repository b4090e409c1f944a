/*
 * Draws a week row for the calendar library by painting a filled circle behind selected days and
 * days with schemes, then writing each day number with its lunar text below it. onPreviewHook
 * computes the circle radius from the item size before drawing. onDrawText chooses paints by state
 * in this order: selected, has scheme, plain. Today's paints override the state paints where a
 * today paint is provided.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView {

    /**
     * Recomputed in onPreviewHook and used by both circle-drawing methods.
     */
    private int mRadius;

    public ColorfulWeekView(Context context) {
        super(context);
        // Renders on a software layer. The second call below replaces the paint that this call
        // passes.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs first: with a 90-pixel height and a 108-pixel width, 90 / 5 = 18
        // and 18 * 2 = 36 pixels.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The circle is centred within the day cell, which starts at x, at half the item height.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Moves the day number up by one eighth of the item height. For a 96-pixel item it sits 12
        // pixels above mTextBaseLine, and the lunar text sits 9 pixels below it.
        int top = -mItemHeight / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mSchemeTextPaint);

            // Scheme days always use the scheme lunar paint, even when the day is today.
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    mSchemeLunarTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mCurMonthTextPaint);

            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            mCurMonthLunarTextPaint);
        }
    }
}
