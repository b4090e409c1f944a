/*
 * Serializable holder of one lesson row, made of text and Integer fields with no logic.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean;

import java.io.Serializable;

/**
 * A lesson of the teacher open to evaluation (teachersTeaching rows); teacherSubmit 0 until the evaluation is submitted.
 */
public class TeacherEvaluationBean implements Serializable {
    /**
     * The row key, kept as text.
     */
    private String teacherInfoId;
    private String kcmc;
    private String jsxm;
    private String cdbs;
    private String jc;
    /**
     * xn is text, and no format is checked.
     */
    private String xn;
    /**
     * xq, weekTeaching and teacherSubmit are Integer, so each may be null when absent.
     */
    private Integer xq;
    /**
     * zc is a String here but an int in HomePageBean, so comparing the two needs a conversion.
     */
    private String zc;
    private Integer weekTeaching;
    /**
     * Checking it with teacherSubmit == 0 unboxes the value and throws NullPointerException when
     * it is null. Integer.valueOf(0).equals(teacherSubmit) gives false instead.
     */
    private Integer teacherSubmit;

    public String getTeacherInfoId() {
        return teacherInfoId;
    }

    public void setTeacherInfoId(String teacherInfoId) {
        this.teacherInfoId = teacherInfoId;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getJsxm() {
        return jsxm;
    }

    public void setJsxm(String jsxm) {
        this.jsxm = jsxm;
    }

    public String getCdbs() {
        return cdbs;
    }

    public void setCdbs(String cdbs) {
        this.cdbs = cdbs;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public Integer getXq() {
        return xq;
    }

    public void setXq(Integer xq) {
        this.xq = xq;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public Integer getWeekTeaching() {
        return weekTeaching;
    }

    public void setWeekTeaching(Integer weekTeaching) {
        this.weekTeaching = weekTeaching;
    }

    public Integer getTeacherSubmit() {
        return teacherSubmit;
    }

    /**
     * Stores any value, null included.
     */
    public void setTeacherSubmit(Integer teacherSubmit) {
        this.teacherSubmit = teacherSubmit;
    }
}
