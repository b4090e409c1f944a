/*
 * Carries per-department attendance counts and an abnormal percentage as plain fields with
 * accessors and no logic.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

public class AttendStateBean {

    private int normalNum;
    /**
     * abnormalPercent is stored, not computed, so setting abnormalNum or personalNum leaves it
     * unchanged. With 2 abnormal out of 8 people, the caller must set the matching value itself,
     * and this class fixes no scale for it.
     */
    private double abnormalPercent;
    private String deptName;
    private int personalNum;
    private int abnormalNum;

    public int getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(int normalNum) {
        this.normalNum = normalNum;
    }

    public double getAbnormalPercent() {
        return abnormalPercent;
    }

    public void setAbnormalPercent(double abnormalPercent) {
        this.abnormalPercent = abnormalPercent;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getPersonalNum() {
        return personalNum;
    }

    public void setPersonalNum(int personalNum) {
        this.personalNum = personalNum;
    }

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }
}
