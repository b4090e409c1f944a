/*
 * Serializable entry for one day of a month view. day is an int starting at 0, status starts as
 * false and id stays null until set, so an unfilled entry reads as day 0 with status false.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/** 月考勤中的一天 */
public class MonthBean implements Serializable {
    private int day;//日
    private String id;//当日记录主键
    private boolean status;//是否异常

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
