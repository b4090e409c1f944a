/*
 * Pairs a date String with a week String; the date field is named Date, so setDate assigns it
 * without this.
 */
package com.velnovan.smart.teacher.activity.db.bean;

public class DateInfo {
    private String Date;
    private String week;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
