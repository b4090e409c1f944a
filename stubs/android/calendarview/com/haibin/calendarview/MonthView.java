// Stand-in for CalendarView (com.haibin.calendarview): the grid of the shown month (six weeks from
// the Sunday on or before its first day). Subclasses change how a day is drawn through the hooks;
// a tap picks the day under it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

public class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView != null) {
            drawDays(canvas, calendarView.monthDays());
        }
    }

    @Override
    void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected) {
        onLoopStart(x, y);
        if (isSelected) {
            if (onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme) {
                onDrawScheme(canvas, day, x, y);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, day, x, y);
        }
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (calendarView == null || mItemWidth == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            List<Calendar> days = calendarView.monthDays();
            calendarView.onDayClicked(days.get(row * 7 + column));
        }
        return true;
    }

    /** Called before each day's cell is drawn, with its top left corner. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selection behind the picked day; true lets its mark be drawn over it too. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return false;
    }

    /** Draws the mark of a day that has one. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSchemePaint);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        drawDayText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
