package lib.goaltall.core.base.ui.calendarview.listener;

import android.view.View;

import lib.goaltall.core.base.ui.calendarview.bean.DateBean;

/**
 * Told the day the user taps.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
