/*
 * Month state lives in shown ({year, month}) and the chosen day in single; draw rebuilds all 42
 * day cells from these and the bounds on every init, page turn and tap. Dates are compared as
 * yyyymmdd numbers made by key, and months as whole-month indexes in turn. init must run before
 * lastMonth or nextMonth, since turn does nothing while shown is null.
 */
package lib.goaltall.core.base.ui.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.ui.calendarview.bean.DateBean;
import lib.goaltall.core.base.ui.calendarview.listener.OnPagerChangeListener;
import lib.goaltall.core.base.ui.calendarview.listener.OnSingleChooseListener;

/**
 * Month calendar: a six-week grid of the month shown, with the neighbouring months' days greyed.
 * Set up with the chained setters (months "year.month", days "year.month.day") and then init;
 * lastMonth and nextMonth turn the page within the start and end months. Days in the specify map
 * (keyed "year.month.day" or "yyyy-MM-dd") carry a dot; days outside the disable range can't be
 * chosen. A tap selects a day and tells the single-choose listener.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final GridLayout grid;
    private Map<String, String> specifyMap = new HashMap<>();
    /**
     * start, end and init hold {year, month}; single stays null until setSingleDate or a tap, so
     * no day is highlighted before then.
     */
    private int[] start = {1900, 1}, end = {2100, 12}, init = {1900, 1}, single;
    private int[] disableStart = {1900, 1, 1}, disableEnd = {2100, 12, 31};
    private int[] shown;
    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String day : WEEK) {
            TextView head = cell(context);
            head.setText(day);
            week.addView(head, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
    }

    private static TextView cell(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setTextSize(14);
        return view;
    }

    private static int[] parse(String date) {
        // Parts are split on dots only, so "2024-03-05" fails with NumberFormatException; "2024.3"
        // gives {2024, 3}.
        String[] parts = date.split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i].trim());
        }
        return out;
    }

    public CalendarView setSpecifyMap(HashMap<String, String> map) {
        // A null map becomes an empty one so draw's lookups need no null check; a given map is
        // used as passed.
        specifyMap = map == null ? new HashMap<String, String>() : map;
        return this;
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        return this;
    }

    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        disableStart = parse(startDate);
        disableEnd = parse(endDate);
        return this;
    }

    public CalendarView setInitDate(String date) {
        init = parse(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        single = parse(date);
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        chooseListener = listener;
    }

    /** Shows the initial month. */
    public void init() {
        shown = new int[]{init[0], init[1]};
        draw();
    }

    public void lastMonth() {
        turn(-1);
    }

    public void nextMonth() {
        turn(1);
    }

    private void turn(int by) {
        if (shown == null) {
            return;
        }
        // Months count as year*12 + month-1: from 2024.1 with by = -1 the index is 24287, which
        // becomes {2023, 12}. A target before start or after end leaves the page and the listener
        // untouched.
        int index = shown[0] * 12 + shown[1] - 1 + by;
        if (index < start[0] * 12 + start[1] - 1 || index > end[0] * 12 + end[1] - 1) {
            return;
        }
        shown = new int[]{index / 12, index % 12 + 1};
        draw();
        if (pagerListener != null) {
            pagerListener.onPagerChanged(new int[]{shown[0], shown[1]});
        }
    }

    private static long key(int[] d) {
        // A {year, month} array counts as the month's first day, so {2024, 3} gives 20240301 and
        // {2024, 3, 5} gives 20240305.
        return d[0] * 10000L + d[1] * 100L + (d.length > 2 ? d[2] : 1);
    }

    private void draw() {
        grid.removeAllViews();
        Calendar day = Calendar.getInstance();
        // clear drops the current time and fields so only the date set next counts; Calendar
        // months are 0-based.
        day.clear();
        day.set(shown[0], shown[1] - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so a 1st on Wednesday (4) moves back 3 days to the Sunday
        // that heads the grid, matching WEEK's first column.
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        // Each column takes a seventh of the screen width, not of this view's width.
        int width = getResources().getDisplayMetrics().widthPixels / 7;
        for (int i = 0; i < 42; i++) {
            final int[] date = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)};
            // key/100 is yyyymm: 20240228/100 = 202402, below 202403, so in the March page that
            // day is type 0.
            int type = key(date) / 100 < shown[0] * 100L + shown[1] ? 0 : key(date) / 100 > shown[0] * 100L + shown[1] ? 2 : 1;
            final DateBean bean = new DateBean(date, type);
            TextView view = cell(getContext());
            boolean marked = specifyMap.containsKey(date[0] + "." + date[1] + "." + date[2])
                    || specifyMap.containsKey(String.format("%04d-%02d-%02d", date[0], date[1], date[2]));
            view.setText(marked ? date[2] + "\n•" : String.valueOf(date[2]));
            // Both disable bounds are inclusive.
            boolean enabled = key(date) >= key(disableStart) && key(date) <= key(disableEnd);
            boolean chosen = single != null && key(single) == key(date);
            // The chosen colour wins over greying; days of other months and days outside the range
            // are grey.
            view.setTextColor(chosen ? Color.WHITE : type != 1 || !enabled ? Color.parseColor("#CCCCCC") : Color.parseColor("#333333"));
            view.setBackgroundColor(chosen ? Color.parseColor("#29B1FF") : Color.TRANSPARENT);
            // Days outside the range get no listener, so tapping them does nothing; in-range days
            // of neighbouring months can be chosen without turning the page.
            if (enabled) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // single shares the array with bean's solar; draw then redraws the same
                        // month with the new highlight.
                        single = date;
                        draw();
                        if (chooseListener != null) {
                            chooseListener.onSingleChoose(v, bean);
                        }
                    }
                });
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            grid.addView(view, params);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
