package com.support.core.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import lib.goaltall.core.utils.DateUtils;
import lib.goaltall.core.utils.ParseUtils;
import lib.goaltall.core.utils.TimeUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Dates and amounts as the forms and screens use them.
 */
public class DateHandlingTest {

    /**
     * The apply forms (business trip, LED, photo …) refuse a range whose start is not before its
     * end, each day taken from 00:00:00 to 23:59:59; a one-day range passes.
     */
    @Test
    public void formRangeChecks() {
        String p = DateTimeUtils.yyyyMMDDHHmmss;
        assertTrue(DateTimeUtils.converStringToLong("2024-03-05 00:00:00", p)
                < DateTimeUtils.converStringToLong("2024-03-05 23:59:59", p));
        assertTrue(DateTimeUtils.converStringToLong("2024-03-06 00:00:00", p)
                >= DateTimeUtils.converStringToLong("2024-03-05 23:59:59", p));
        // an empty picker gives no time, so the check refuses it too
        assertEquals(0, DateTimeUtils.converStringToLong(" 00:00:00", p));
        assertEquals(0, DateTimeUtils.converStringToLong(null, p));
    }

    /**
     * The school calendar files a plan under each day it spans, from the day count between its
     * begin (00:00:00) and end (23:59:59) read with the default pattern.
     */
    @Test
    public void calendarSpanInDays() {
        long t = DateTimeUtils.converStringToLong("2024-02-27 00:00:00", "");
        assertEquals(3, (DateTimeUtils.converStringToLong("2024-03-01 23:59:59", "") - t) / 1000 / 86400);
        assertEquals(0, (DateTimeUtils.converStringToLong("2024-02-27 23:59:59", "") - t) / 1000 / 86400);
    }

    /** The meeting-room day view steps a day back and forth across month and year ends. */
    @Test
    public void dayStepping() {
        assertEquals("2024-02-29", DateTimeUtils.preNextDay("2024-03-01", "pre"));
        assertEquals("2024-01-01", DateTimeUtils.preNextDay("2023-12-31", "next"));
    }

    /**
     * Whether now lies in a window: the real-name deadline (to the second) and the advert's daily
     * times (to the minute); a missing end is never in the window.
     */
    @Test
    public void nowInWindow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, -5);
        String before = f.format(c.getTime());
        c.add(Calendar.MINUTE, 10);
        String after = f.format(c.getTime());
        assertTrue(DateTimeUtils.betweenDate(before, after));
        assertFalse(DateTimeUtils.betweenDate("2000-09-30 00:00:00", "2001-01-01 00:00:00"));
        assertTrue(DateTimeUtils.betweenDate("2000-09-30 00:00:00", after + ":00"));
        assertFalse(DateTimeUtils.betweenDate("2000-09-30 00:00:00", null));
    }

    /**
     * The attendance release lists every day of every month from the start month to the end month;
     * the business trip picker reaches ten years ahead.
     */
    @Test
    public void monthsAndDays() {
        assertEquals(Arrays.asList("2023-11", "2023-12", "2024-01", "2024-02"), TimeUtils.getDate("2023-11", "2024-02-10"));
        assertEquals(Collections.emptyList(), TimeUtils.getDate("2024-02", "2023-11"));
        assertEquals(29, TimeUtils.getMonthLastDay(2024, 2));
        assertEquals(28, TimeUtils.getMonthLastDay(2023, 2));
        assertEquals(31, TimeUtils.getMonthLastDay(2023, 12));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 3650);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()), DateUtils.getFetureDate(3650));
    }

    /** A contract payment's amount in capital Chinese, as the payment detail shows it. */
    @Test
    public void amountInWords() {
        assertEquals("壹仟零伍元贰角整", ParseUtils.digitUppercase("1005.2"));
        assertEquals("壹拾万零叁拾元零伍分", ParseUtils.digitUppercase("100030.05"));
        assertEquals("零元整", ParseUtils.digitUppercase("0"));
        assertEquals("", ParseUtils.digitUppercase("abc"));
    }
}
