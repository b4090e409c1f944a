/*
 * Flat serializable record whose fields are named for a money-borrowing application: the applicant
 * and department, the amount, the receiving bank details, a linked business, outstanding sums and
 * the approval state. All nineteen fields are Strings. Each getter returns exactly what its setter
 * stored, with no parsing, rounding or checks. Amounts and times therefore travel as text, and any
 * arithmetic or formatting happens in callers.
 */
package com.velnovan.smart.teacher.activity.db.bean.finance;

import java.io.Serializable;

public class BorrowMoney implements Serializable {
    private String id;
    /**
     * proceessId is spelled with three e's in the field and in both accessors, so the property key
     * follows that spelling.
     */
    private String proceessId;
    private String title;
    private String borrowNo;
    private String realName;
    private String deptName;
    private String deptType;
    /**
     * borrowAmount is a String, so a value like "1200.50" keeps its exact text. Callers that add
     * it to other sums must parse it first, and null means it was never set.
     */
    private String borrowAmount;
    private String openingBank;
    /**
     * openingCardNum is text, which keeps leading zeros and long digit runs that an int would lose
     * or overflow.
     */
    private String openingCardNum;
    private String receivingSide;
    private String relevancyBusiness;
    /**
     * relevancyBusiness and relevancyBusinessNum are separate Strings. Nothing here keeps them
     * consistent, so setting one leaves the other unchanged.
     */
    private String relevancyBusinessNum;
    private String borrowReason;
    /**
     * amountMneyArrearsSum keeps its spelling in the accessor names, so property-based mapping
     * uses the key amountMneyArrearsSum. Correcting the spelling would change that key.
     */
    private String amountMneyArrearsSum;
    private String outstandingCause;
    private String accessory;
    /**
     * applyStatus is free text. The set of possible values is not fixed by this class.
     */
    private String applyStatus;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBorrowNo() {
        return borrowNo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getOpeningCardNum() {
        return openingCardNum;
    }

    public void setOpeningCardNum(String openingCardNum) {
        this.openingCardNum = openingCardNum;
    }

    public String getReceivingSide() {
        return receivingSide;
    }

    public void setReceivingSide(String receivingSide) {
        this.receivingSide = receivingSide;
    }

    public String getRelevancyBusiness() {
        return relevancyBusiness;
    }

    public void setRelevancyBusiness(String relevancyBusiness) {
        this.relevancyBusiness = relevancyBusiness;
    }

    public String getRelevancyBusinessNum() {
        return relevancyBusinessNum;
    }

    public void setRelevancyBusinessNum(String relevancyBusinessNum) {
        this.relevancyBusinessNum = relevancyBusinessNum;
    }

    public String getBorrowReason() {
        return borrowReason;
    }

    public void setBorrowReason(String borrowReason) {
        this.borrowReason = borrowReason;
    }

    public String getAmountMneyArrearsSum() {
        return amountMneyArrearsSum;
    }

    public void setAmountMneyArrearsSum(String amountMneyArrearsSum) {
        this.amountMneyArrearsSum = amountMneyArrearsSum;
    }

    public String getOutstandingCause() {
        return outstandingCause;
    }

    public void setOutstandingCause(String outstandingCause) {
        this.outstandingCause = outstandingCause;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
