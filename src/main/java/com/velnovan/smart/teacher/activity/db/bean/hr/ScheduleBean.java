/*
 * Carries one attendance shift as three Strings, each with a plain getter and setter.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/** 考勤班次 */
public class ScheduleBean implements Serializable {
    /**
     * Kept as text rather than a number, so no range or format check happens here.
     */
    private String index;//班次序号
    private String rulesName;//班次名称
    private String time;//班次时间

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getRulesName() {
        return rulesName;
    }

    public void setRulesName(String rulesName) {
        this.rulesName = rulesName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
