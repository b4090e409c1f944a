package lib.goaltall.core.base.ui.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts and times in milliseconds as the forms and lists use them.
 */
public class LKDateTimeUtil {

    public static String formatDateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Milliseconds of time read with pattern; 0 when it can't be read. */
    public static long getTimeModel(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time. */
    public static long getTimeMill(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
    }

    /** Today as "yyyyMMdd", a key that changes once a day. */
    public static String getCalendarTime() {
        return formatDateTime(System.currentTimeMillis(), "yyyyMMdd");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCalendarTime1() {
        return formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDateTime() {
        return formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }
}
