/*
 * Serializable record of one student's credit application. It holds student and department
 * details, the requested credit hours, status and time, and a list of CreditScoreDetailsBean
 * items. Each accessor only reads or replaces its field.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * applyCreditHour here and applyCreditHour in each CreditScoreDetailsBean are separate Strings.
 * Nothing in this class sums the details or checks them against this total.
 */
public class CreditListBean implements Serializable {
    private String applyCreditHour;
    private String applyStatus;
    private String applyTime;
    private String contactWay;
    private String deptName;
    /**
     * The list is held by reference: the setter keeps the caller's list and the getter returns
     * that same list, or null if none was set. Its elements must be Serializable for the whole
     * bean to serialize, and CreditScoreDetailsBean is.
     */
    private List<CreditScoreDetailsBean> doubleCreditScoreDetails;
    private String majorName;
    /**
     * proceessId is also the name of a field in AddTravelReimbursementEntity and JiaQi.
     */
    private String proceessId;
    private String studentName;
    private String studentNo;

    public String getApplyCreditHour() {
        return applyCreditHour;
    }

    public void setApplyCreditHour(String applyCreditHour) {
        this.applyCreditHour = applyCreditHour;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public List<CreditScoreDetailsBean> getDoubleCreditScoreDetails() {
        return doubleCreditScoreDetails;
    }

    public void setDoubleCreditScoreDetails(List<CreditScoreDetailsBean> doubleCreditScoreDetails) {
        this.doubleCreditScoreDetails = doubleCreditScoreDetails;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
