/*
 * Serializable record of one lesson in a timetable day. It holds five Strings with getters and
 * setters, and CourseContentEntity keeps a list of these for each day.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class CourseContentItemEntity implements Serializable {
    private String cdbs;
    private String kcmc;
    /**
     * No field is parsed or validated here: cdbs, kcmc, semesterSchedule, skdd and skrs come back
     * exactly as set, and null until then.
     */
    private String semesterSchedule;
    private String skdd;
    private String skrs;

    public String getCdbs() {
        return cdbs;
    }

    public void setCdbs(String cdbs) {
        this.cdbs = cdbs;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getSemesterSchedule() {
        return semesterSchedule;
    }

    public void setSemesterSchedule(String semesterSchedule) {
        this.semesterSchedule = semesterSchedule;
    }

    public String getSkdd() {
        return skdd;
    }

    public void setSkdd(String skdd) {
        this.skdd = skdd;
    }

    public String getSkrs() {
        return skrs;
    }

    public void setSkrs(String skrs) {
        this.skrs = skrs;
    }
}
