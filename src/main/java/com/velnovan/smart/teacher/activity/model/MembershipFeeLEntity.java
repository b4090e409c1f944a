/*
 * Holds one membership fee payment record: when it was created, which management entry it belongs
 * to, and the payment's amount, status and time. The management entry appears twice, as the
 * manageId string and as a nested MembershipFeeLManagerEntity. Every value except that nested
 * object is a string, so callers parse amounts and times before doing arithmetic or comparing
 * dates.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

public class MembershipFeeLEntity implements Serializable {
    private String createTime;
    private String manageId;
    /**
     * The manageId and management fields are set independently, and nothing here keeps the id in
     * step with the nested object.
     */
    private MembershipFeeLManagerEntity management;
    private String paymentAmount;
    private String paymentStatus;
    private String paymentTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getManageId() {
        return manageId;
    }

    public void setManageId(String manageId) {
        this.manageId = manageId;
    }

    public MembershipFeeLManagerEntity getManagement() {
        return management;
    }

    public void setManagement(MembershipFeeLManagerEntity management) {
        this.management = management;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }
}
