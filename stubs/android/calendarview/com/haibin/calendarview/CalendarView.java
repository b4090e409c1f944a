// Stand-in for CalendarView (com.haibin.calendarview): shows one month under a row of weekday
// names, starting at today's month, and reports the day the user picks. With a multi-select
// listener set, taps toggle days in and out of a multiple selection instead. Days can be marked
// (setSchemeDate) and picking can be limited to a range. The month view is MonthView, or the
// subclass named by the layout attribute month_view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarInterceptListener {
        /** true keeps the day from being picked. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int showYear;
    private int showMonth;
    private String selected;
    private final Set<String> multiSelected = new HashSet<>();
    private Map<String, Calendar> schemes = new HashMap<>();
    private String rangeStart = "00000101";
    private String rangeEnd = "99991231";
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        showYear = getCurYear();
        showMonth = getCurMonth();
        selected = day(showYear, showMonth, getCurDay()).toString();
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xff666666);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = createMonthView(context, attrs);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                try {
                    return (MonthView) Class.forName(attrs.getAttributeValue(i))
                            .getConstructor(Context.class).newInstance(context);
                } catch (Exception e) {
                    throw new IllegalArgumentException("month_view " + attrs.getAttributeValue(i), e);
                }
            }
        }
        return new MonthView(context);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Switches taps to toggling days of a multiple selection. */
    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        // In this stub, setting the listener is enough to make taps toggle a multiple selection,
        // whereas the library does so only once its multi-select mode is chosen.
        this.multiSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Marks the days given, keyed by their toString(), replacing the marks before. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        this.schemes = schemeDate == null ? new HashMap<String, Calendar>() : schemeDate;
        monthView.invalidate();
    }

    /** Limits picking to the days from the first date to the second, both included. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        rangeStart = day(minYear, minMonth, minDay).toString();
        rangeEnd = day(maxYear, maxMonth, maxDay).toString();
        String shownFirst = day(showYear, showMonth, 1).toString();
        String shownLast = day(showYear, showMonth, 31).toString();
        if (shownLast.compareTo(rangeStart) < 0 || shownFirst.compareTo(rangeEnd) > 0) {
            showMonth(minYear, minMonth);
        }
    }

    /** Adds days to the multiple selection. */
    public void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            multiSelected.add(calendar.toString());
        }
        monthView.invalidate();
    }

    /** Shows the month before, unless it lies wholly before the range. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored: the grid redraws the new month at once, whereas the library
        // scrolls its month pager.
        int year = showMonth == 1 ? showYear - 1 : showYear;
        int month = showMonth == 1 ? 12 : showMonth - 1;
        if (day(year, month, 31).toString().compareTo(rangeStart) >= 0) {
            showMonth(year, month);
        }
    }

    /** Shows the month after, unless it lies wholly after the range. */
    public void scrollToNext(boolean smoothScroll) {
        int year = showMonth == 12 ? showYear + 1 : showYear;
        int month = showMonth == 12 ? 1 : showMonth + 1;
        if (day(year, month, 1).toString().compareTo(rangeEnd) <= 0) {
            showMonth(year, month);
        }
    }

    private void showMonth(int year, int month) {
        showYear = year;
        showMonth = month;
        monthView.invalidate();
        // Only onMonthChange is reported here, whereas the library, on moving to another month in
        // its default mode, also selects a day there and passes it to onCalendarSelect with
        // isClick false.
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private Calendar cell(java.util.Calendar date) {
        Calendar calendar = day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(calendar.getYear() == showYear && calendar.getMonth() == showMonth);
        calendar.setCurrentDay(calendar.getYear() == getCurYear() && calendar.getMonth() == getCurMonth()
                && calendar.getDay() == getCurDay());
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    /** The 42 days the month grid shows, from the Sunday on or before the 1st. */
    List<Calendar> monthDays() {
        java.util.Calendar date = new java.util.GregorianCalendar(showYear, showMonth - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        return days(date, 42);
    }

    /** The seven days of the week of the picked day. */
    List<Calendar> weekDays() {
        java.util.Calendar date = new java.util.GregorianCalendar(Integer.parseInt(selected.substring(0, 4)),
                Integer.parseInt(selected.substring(4, 6)) - 1, Integer.parseInt(selected.substring(6, 8)));
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        return days(date, 7);
    }

    private List<Calendar> days(java.util.Calendar from, int count) {
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            days.add(cell(from));
            from.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    boolean hasScheme(Calendar day) {
        return schemes.containsKey(day.toString());
    }

    boolean isSelected(Calendar day) {
        return multiSelectListener != null ? multiSelected.contains(day.toString()) : day.toString().equals(selected);
    }

    /** A tap on a day of the grid. */
    void onDayClicked(Calendar day) {
        String key = day.toString();
        if (key.compareTo(rangeStart) < 0 || key.compareTo(rangeEnd) > 0) {
            if (multiSelectListener != null) {
                multiSelectListener.onCalendarMultiSelectOutOfRange(day);
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!day.isCurrentMonth()) {
            showMonth(day.getYear(), day.getMonth());
        }
        if (multiSelectListener != null) {
            if (!multiSelected.remove(key)) {
                multiSelected.add(key);
            }
            monthView.invalidate();
            // No size limit applies in this stub, so onMultiSelectOutOfSize is never called,
            // unlike the library once a maximum selection size is set.
            multiSelectListener.onCalendarMultiSelect(day, multiSelected.size(), Integer.MAX_VALUE);
        } else {
            selected = key;
            monthView.invalidate();
            if (selectListener != null) {
                selectListener.onCalendarSelect(day, true);
            }
        }
    }
}
