package lib.goaltall.core.base.ui.calendarview.listener;

/**
 * Told {year, month} of the month the calendar turns to.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
