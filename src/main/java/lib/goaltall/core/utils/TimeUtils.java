package lib.goaltall.core.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Today and now as the forms send them, and month ranges.
 */
public class TimeUtils {

    /** Today, yyyy-MM-dd. */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Now, yyyy-MM-dd HH:mm:ss. */
    public static String getStringDates() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Now, yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentDateTime() {
        return getStringDates();
    }

    /**
     * Every month from the month of start to the month of end, both included, as yyyy-MM; start and
     * end are read by their first seven characters (yyyy-MM). Empty where end comes before start
     * or either is no date.
     */
    public static List<String> getDate(String start, String end) {
        List<String> months = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        f.setLenient(false);
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        try {
            from.setTime(f.parse(start.trim().substring(0, 7)));
            to.setTime(f.parse(end.trim().substring(0, 7)));
        } catch (Exception e) {
            return months;
        }
        while (!from.after(to)) {
            months.add(f.format(from.getTime()));
            from.add(Calendar.MONTH, 1);
        }
        return months;
    }

    /** The number of days of a month (1 to 12) of a year. */
    public static int getMonthLastDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
