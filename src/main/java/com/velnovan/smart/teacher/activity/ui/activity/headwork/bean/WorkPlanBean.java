/*
 * Holds one work plan as sixteen text properties, each null until set. Getters return exactly what
 * was stored, and setters overwrite without checks. Besides the plan's title, timing and remark,
 * it carries applicant and document properties such as dispatchDate, documentReceivedNumber,
 * securityClassification and urgentSlow. Serializable lets a plan be written out whole. The JVM
 * derives the serialVersionUID from the field set, so adding or dropping a property stops earlier
 * serialized copies from reading back.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * A work plan (工作计划) as the server's workPlan records hold it.
 */
public class WorkPlanBean implements Serializable {

    private String id;
    private String title;
    private String businessType;
    private String xn;
    private String xq;
    private String timeValue;
    /**
     * timeValue and endValue are both unparsed text, so nothing here checks that the end comes
     * after the start; compared as strings, "10" even sorts before "2".
     */
    private String endValue;
    private String remark;
    private String accessory;
    /**
     * applyUser is free text with no link to a user object.
     */
    private String applyUser;
    // The other rows of WorkPlanListlimp.buildDetailData; the form stores applyUserDept only.
    private String applyUserDept;
    private String dispatchDate;
    private String documentReceivedNumber;
    /**
     * securityClassification and urgentSlow are plain strings; no set of allowed values is
     * enforced here.
     */
    private String securityClassification;
    private String urgentSlow;
    /**
     * deptType is independent of applyUserDept; setting one leaves the other unchanged.
     */
    private String deptType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }

    public String getEndValue() {
        return endValue;
    }

    public void setEndValue(String endValue) {
        this.endValue = endValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserDept() {
        return applyUserDept;
    }

    public void setApplyUserDept(String applyUserDept) {
        this.applyUserDept = applyUserDept;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public String getDocumentReceivedNumber() {
        return documentReceivedNumber;
    }

    public void setDocumentReceivedNumber(String documentReceivedNumber) {
        this.documentReceivedNumber = documentReceivedNumber;
    }

    public String getSecurityClassification() {
        return securityClassification;
    }

    public void setSecurityClassification(String securityClassification) {
        this.securityClassification = securityClassification;
    }

    public String getUrgentSlow() {
        return urgentSlow;
    }

    public void setUrgentSlow(String urgentSlow) {
        this.urgentSlow = urgentSlow;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

}
