// Stand-in for CalendarView (com.haibin.calendarview): what month and week views share: their
// paints, cell size and text baseline, and the loop that draws a row of days after another.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = textPaint(0xff333333, 16);
    protected Paint mOtherMonthTextPaint = textPaint(0xffcccccc, 16);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xff999999, 10);
    protected Paint mSelectedLunarTextPaint = textPaint(0xffffffff, 10);
    protected Paint mSchemeTextPaint = textPaint(0xffffffff, 16);
    protected Paint mSchemeLunarTextPaint = textPaint(0xffffffff, 10);
    protected Paint mSelectTextPaint = textPaint(0xffffffff, 16);
    protected Paint mCurDayTextPaint = textPaint(0xff0263ff, 16);
    protected Paint mCurDayLunarTextPaint = textPaint(0xff0263ff, 10);
    protected Paint mSchemePaint = fillPaint(0xffff3737);
    protected Paint mSelectedPaint = fillPaint(0xff0263ff);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /** The calendar that shows this view, whose days, marks and selection it draws. */
    CalendarView calendarView;

    BaseView(Context context) {
        super(context);
        mItemHeight = (int) (52 * getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called before each drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws the days seven to a row, each through drawDay. */
    void drawDays(Canvas canvas, List<Calendar> days) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        int defaultSchemeColor = mSchemePaint.getColor();
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            boolean hasScheme = calendarView.hasScheme(day);
            if (hasScheme) {
                mSchemePaint.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : defaultSchemeColor);
            }
            drawDay(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, hasScheme, calendarView.isSelected(day));
        }
        mSchemePaint.setColor(defaultSchemeColor);
    }

    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    /** Draws the day number, with its lunar day under it, in the paint its state calls for. */
    void drawDayText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        Paint text = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : !calendar.isCurrentMonth() ? mOtherMonthTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        Paint lunar = isSelected ? mSelectedLunarTextPaint : calendar.isCurrentDay() ? mCurDayLunarTextPaint
                : hasScheme ? mSchemeLunarTextPaint : mCurMonthLunarTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine - mItemHeight / 8f, text);
        canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 6f, lunar);
    }
}
