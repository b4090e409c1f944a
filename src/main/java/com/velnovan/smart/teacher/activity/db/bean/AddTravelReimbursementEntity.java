/*
 * Serializable form model of a travel reimbursement. It holds trip dates and times, people,
 * destination and vehicle, amounts, payee bank details, an optional linked borrowing, approval
 * status and a list of ReimbursementDetailsEntity lines. Each getter returns its field as stored
 * and each setter replaces it; nothing here checks, parses or totals a value.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity;
import java.util.List;

/**
 * All amounts, dates and times are Strings, so parsing and formatting fall to the code that fills
 * or reads them. An unset String field stays null, and the two booleans start false.
 */
public class AddTravelReimbursementEntity implements Serializable {
    private String accessory;
    /**
     * actualAmount, totalAmount and counteractTotalAmount are separate fields. Nothing in this
     * class keeps any one of them equal to a sum or difference of the others.
     */
    private String actualAmount;
    private String applyStatus;
    private String approvalRemark;
    private String bankAccount;
    /**
     * borrowing, borrowingAmount, borrowingTime and borrowingId describe a linked borrowing as
     * independent fields; setting one neither clears nor fills the others.
     */
    private String borrowing;
    private String borrowingAmount;
    private String borrowingTime;
    /**
     * The trip's start and end are each split into a date field and a time field, four Strings in
     * all. No order between start and end is checked here.
     */
    private String businessEndDate;
    private String businessEndTime;
    private String businessPersonnel;
    private String businessStartDate;
    private String businessStartTime;
    private String businessTripTitle;
    private String contact;
    private String counteractTotalAmount;
    private String createTime;
    private String deptName;
    private String destination;
    private String openingBank;
    private String payee;
    /**
     * proceessId is also the name of a field in CreditListBean and JiaQi.
     */
    private String proceessId;
    private String realName;
    /**
     * The list is held by reference: the setter keeps the caller's list, not a copy, and the
     * getter returns null until it is set. For the whole object to serialize, its elements must be
     * Serializable too.
     */
    private List<ReimbursementDetailsEntity> reimbursementDetails;
    private String scopeBusiness;
    private String totalAmount;
    private String vehicle;
    /**
     * sendPhone and associatedBusinessTrip are primitive booleans, so they default to false and
     * cannot be null, unlike the String fields around them.
     */
    private boolean sendPhone;
    private boolean associatedBusinessTrip;
    private String resourceId;
    private String borrowingId;
    private String bussTitle;
    private String deptNumber;
    private String uid;
    /**
     * uid, userIds and userNumber are three separate Strings. Nothing here ties them to each other
     * or to realName.
     */
    private String userIds;
    private String userNumber;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    /**
     * The text is stored as given: a value such as "12.50" is neither parsed nor rounded, and
     * getActualAmount returns the same text.
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBorrowing() {
        return borrowing;
    }

    public void setBorrowing(String borrowing) {
        this.borrowing = borrowing;
    }

    public String getBorrowingAmount() {
        return borrowingAmount;
    }

    public void setBorrowingAmount(String borrowingAmount) {
        this.borrowingAmount = borrowingAmount;
    }

    public String getBorrowingTime() {
        return borrowingTime;
    }

    public void setBorrowingTime(String borrowingTime) {
        this.borrowingTime = borrowingTime;
    }

    public String getBusinessEndDate() {
        return businessEndDate;
    }

    public void setBusinessEndDate(String businessEndDate) {
        this.businessEndDate = businessEndDate;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public String getBusinessPersonnel() {
        return businessPersonnel;
    }

    public void setBusinessPersonnel(String businessPersonnel) {
        this.businessPersonnel = businessPersonnel;
    }

    public String getBusinessStartDate() {
        return businessStartDate;
    }

    public void setBusinessStartDate(String businessStartDate) {
        this.businessStartDate = businessStartDate;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public String getBusinessTripTitle() {
        return businessTripTitle;
    }

    public void setBusinessTripTitle(String businessTripTitle) {
        this.businessTripTitle = businessTripTitle;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCounteractTotalAmount() {
        return counteractTotalAmount;
    }

    public void setCounteractTotalAmount(String counteractTotalAmount) {
        this.counteractTotalAmount = counteractTotalAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public List<ReimbursementDetailsEntity> getReimbursementDetails() {
        return reimbursementDetails;
    }

    public void setReimbursementDetails(List<ReimbursementDetailsEntity> reimbursementDetails) {
        this.reimbursementDetails = reimbursementDetails;
    }

    public String getScopeBusiness() {
        return scopeBusiness;
    }

    public void setScopeBusiness(String scopeBusiness) {
        this.scopeBusiness = scopeBusiness;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * The boolean getters use the is prefix, so JavaBeans-style mappers see the properties
     * sendPhone and associatedBusinessTrip.
     */
    public boolean isSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(boolean sendPhone) {
        this.sendPhone = sendPhone;
    }

    public boolean isAssociatedBusinessTrip() {
        return associatedBusinessTrip;
    }

    public void setAssociatedBusinessTrip(boolean associatedBusinessTrip) {
        this.associatedBusinessTrip = associatedBusinessTrip;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getBorrowingId() {
        return borrowingId;
    }

    public void setBorrowingId(String borrowingId) {
        this.borrowingId = borrowingId;
    }

    public String getBussTitle() {
        return bussTitle;
    }

    /**
     * bussTitle and businessTripTitle are separate fields; setting one leaves the other unchanged.
     */
    public void setBussTitle(String bussTitle) {
        this.bussTitle = bussTitle;
    }

    /**
     * deptNumber and deptName are stored apart and not checked against each other.
     */
    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
