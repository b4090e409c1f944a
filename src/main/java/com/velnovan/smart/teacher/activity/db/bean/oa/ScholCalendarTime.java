/*
 * Holds one plan name with its begin and end times as three Strings, each with a plain getter and
 * setter.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * One arranged item of the school calendar: its name and its time span.
 */
public class ScholCalendarTime implements Serializable {
    private String planName;
    /**
     * beginTime and endTime are neither parsed nor compared, so nothing here stops an end time
     * that falls before the begin time.
     */
    private String beginTime;
    private String endTime;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
