package lib.goaltall.core.base.ui.calendarview.utils;

import java.util.Calendar;

/**
 * Dates as the calendar view counts them: {year, month 1-12, day}.
 */
public class CalendarUtil {

    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
