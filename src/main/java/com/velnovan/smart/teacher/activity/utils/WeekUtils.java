/*
 * Static date helpers that format and parse with new SimpleDateFormat and Calendar instances in
 * the default locale and time zone, plus one duration formatter. The string-parsing methods catch
 * ParseException, print the stack trace and return an empty string, so callers must treat "" as a
 * failed conversion. No formatter is cached between calls, and each method stands alone.
 */
package com.velnovan.smart.teacher.activity.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekUtils {

    /**
     * 传入：时间格式 yyyy-MM-dd
     * 异常或者没获取到返回空字符串
     * @param date
     * @return
     */
    public static String getWeek(String date) {
        // Stays empty only if parsing fails; the chain below covers all seven DAY_OF_WEEK values,
        // so a parsed date always yields one of the Chinese weekday names.
        String week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate;
        try {
            // parse reads only the leading yyyy-MM-dd part, so trailing text such as a time of day
            // is ignored.
            myDate = format.parse(date);// Date或者String转化为时间
            Calendar c = Calendar.getInstance();
            c.setTime(myDate);
            int weekIndex = c.get(Calendar.DAY_OF_WEEK);
            if (weekIndex == Calendar.SUNDAY) {
                week = "星期日";
            } else if (weekIndex == Calendar.MONDAY) {
                week = "星期一";
            } else if (weekIndex == Calendar.TUESDAY) {
                week = "星期二";
            } else if (weekIndex == Calendar.WEDNESDAY) {
                week = "星期三";
            } else if (weekIndex == Calendar.THURSDAY) {
                week = "星期四";
            } else if (weekIndex == Calendar.FRIDAY) {
                week = "星期五";
            } else if (weekIndex == Calendar.SATURDAY) {
                week = "星期六";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return week;
    }

    /**
     * 获取十年年份（从明年开始倒序）
     * @return
     */
    public static List<String> getYearsList() {
        List<String> mYears = new ArrayList<>();

        Date data = new Date();

        Calendar date = Calendar.getInstance();
        date.setTime(data);

        // Starts one year ahead, so with current year Y the list runs Y+1, Y, down to Y-8: ten
        // entries in descending order.
        int year = date.get(Calendar.YEAR) + 1;

        for (int i = 0; i < 10; i++) {
            mYears.add(String.valueOf(year));
            year--;
        }
        return mYears;
    }

    /**
     * 将yyyy-mm-dd HH:mm:ss 时间格式 转换为HH:mm:ss 时间
     * @return
     * @paran time
     */
    public static String getHour(String time) {
        String hour = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
        try {
            // The input must begin with the full date and time pattern; a date-only string fails
            // to parse and yields "".
            hour = sdf2.format(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hour;
    }

    /**
     * 将秒数转换为时分秒格式的时间
     * @paran time
     */
    public static String getHour(double time) {
        String hour = "";
        // The int casts drop fractional seconds. Example: 3725 gives h=1; 3725%3600=125, so m=2
        // and s=5, producing 1时2分5秒. Hours are not capped at 24.
        int h = (int) (time/3600);
        int m = (int) (time%3600/60);
        int s = (int) (time%3600%60);
        hour = h+"时"+m+"分"+s+"秒";
        return hour;
    }

    /**
     * 将yyyy-mm 时间 转换为yyyy-mm-dd这月的第一天时间
     * @paran time
     */
    public static String getMonthStartDay(String time){
        String day = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing only year and month already lands on day one at midnight; setting the actual
            // minimum makes that explicit before formatting.
            Date date = format.parse(time);// Date或者String转化为时间
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
            day = sdf2.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 获取当月第一天 yyyy-MM-dd
     */
    public static String getMonthStartDay(){
        String day = "";
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Uses today's date in the default time zone; the yyyy-MM-dd format discards the time of
        // day.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        day = sdf2.format(c.getTime());
        return day;
    }

    /**
     * 获取当前时分秒
     */
    public static String getHms(){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * 获取当前年月日时分秒
     */
    public static String getYs(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Current time as 24-hour hours and minutes, for example 09:05.
     */
    public static String getHm(){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date());
    }

    /**
     * 将yyyy-mm 时间 转换为yyyy-mm-dd这月的最后一天时间
     * @paran time
     */
    public static String getMonthEndDay(String time){
        String day = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(time);// Date或者String转化为时间
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // getActualMaximum accounts for month length and leap years, so February of a leap
            // year yields day 29 and April yields 30.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            day = sdf2.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

}
