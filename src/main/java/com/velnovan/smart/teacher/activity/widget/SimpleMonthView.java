/*
 * Draws month cells for the CalendarView library, marking days with circles of one shared radius.
 * The selected day gets a filled circle, days with a scheme get a filled circle, and today gets a
 * stroked ring when it is not selected. onPreviewHook sizes the radius from the cell dimensions,
 * and onDrawText then writes the day number and its lunar text at fixed offsets, with a paint
 * chosen by the day's state.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {


    private int mRadius;

    /**
     * 自定义画笔
     */
    private Paint mCurrentDayPaint = new Paint();

    public SimpleMonthView(Context context) {
        super(context);

        setLayerType(LAYER_TYPE_SOFTWARE, mSelectedPaint);
        // This paint draws only the 3px outline ring around today.
        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStrokeWidth(3.0f);
        mCurrentDayPaint.setStyle(Paint.Style.STROKE);
        mCurrentDayPaint.setColor(0xffffa244);

    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected void onPreviewHook() {
        // The division happens before the multiplication, so the radius is rounded down in steps:
        // a 100-wide smaller side gives 100/5*2 = 40, and 104 also gives 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        // Returning false tells MonthView not to also draw the scheme circle over a selected day.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;

        // The day number is raised by an eighth of the cell height, and the lunar text sits a
        // tenth below the cell top. With an 80px cell, the number is drawn at mTextBaseLine + y -
        // 10 and the lunar line at mTextBaseLine + y + 8.
        int top = y - mItemHeight / 8;
        int baseline = y + mItemHeight / 2;
        // The ring is centred like the other circles, at the cell's vertical middle, and is
        // skipped when today is selected so the selected fill is not outlined.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, baseline, mRadius, mCurrentDayPaint);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);


            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        }else if (hasScheme) {
            // Today's number keeps the current-day paint even on a scheme day; other days use the
            // scheme paint in the shown month and the other-month paint elsewhere.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

                   canvas.drawText(calendar.getLunar(),cx, mTextBaseLine + y+0 + mItemHeight / 10, mSchemeLunarTextPaint);
        }
        else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // Lunar text of other-month days falls back to the current-month lunar paint.
            canvas.drawText(calendar.getLunar(),
                    cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);

        }
    }

}
