package com.support.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the forms and requests write them. A pattern left empty means the default pattern,
 * the plain date (yyyyMMDD).
 */
public class DateTimeUtils {

    public static final String yyyyMMDDHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String yyyyMMDDHHmm = "yyyy-MM-dd HH:mm";
    public static final String yyyyMMDD = "yyyy-MM-dd";
    public static final String yyyyMM = "yyyy-MM";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? yyyyMMDD : pattern, Locale.CHINA);
    }

    /** Today in the default pattern. */
    public static String getStringDate() {
        return getStringDate(yyyyMMDD);
    }

    /** Now in the given pattern. */
    public static String getStringDate(String pattern) {
        return converDateToString(new Date(), pattern);
    }

    public static String converDateToString(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    /** The date a string gives in the pattern, or null where it gives none. */
    public static Date converStringToDate(String str, String pattern) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return format(pattern).parse(str.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds of the time a string gives in the pattern, or 0 where it gives none. */
    public static long converStringToLong(String str, String pattern) {
        Date date = converStringToDate(str, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Whether now lies between start and end (both included), each written to the second, the
     * minute or the day. False where either gives no time.
     */
    public static boolean betweenDate(String start, String end) {
        Date s = parseAny(start);
        Date e = parseAny(end);
        if (s == null || e == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        return now >= s.getTime() && now <= e.getTime();
    }

    /** The day before ("pre") or after ("next") a yyyy-MM-dd date, in the same pattern. */
    public static String preNextDay(String date, String flag) {
        Date d = converStringToDate(date, yyyyMMDD);
        if (d == null) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, "pre".equals(flag) ? -1 : 1);
        return converDateToString(c.getTime(), yyyyMMDD);
    }

    private static Date parseAny(String str) {
        for (String p : new String[]{yyyyMMDDHHmmss, yyyyMMDDHHmm, yyyyMMDD}) {
            Date d = converStringToDate(str, p);
            if (d != null) {
                return d;
            }
        }
        return null;
    }
}
