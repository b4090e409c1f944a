/*
 * Holds the details of one reimbursement as mutable properties. They cover trip dates, place and
 * day count, itemized fees such as traffic allowance, accommodation, postage and insurance, and
 * total, subtotal, other and approval amounts. Budget and department names with their numbers sit
 * alongside, together with an invoice number and a list of InvoiceInfoEntity invoice entries.
 * Every amount and date is stored as a string, and no value is parsed, checked or derived from
 * another, so all totals and consistency rules are left to the code that fills and reads the
 * object.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;
import java.util.List;

/**
 * Writing the object with Java serialization succeeds only if the invoiceDetails list instance and
 * every element in it are serializable at run time.
 */
public class ReimbursementDetailsEntity implements Serializable {
    /**
     * totalAmount, subtotal and approvalAmount are stored as given and are never summed from the
     * fees. For example, setting accommodation to "300" and trafficAllowance to "200" leaves
     * subtotal at whatever value was last set.
     */
    private String totalAmount;
    private String startDate;
    private String endDate;
    private String place;
    /**
     * businessTripDay is independent text and is not counted from startDate and endDate. A trip
     * set from the 1st to the 3rd keeps any day count the caller stored.
     */
    private String businessTripDay;
    private String amountOfSubsidy;
    private String trafficAllowance;
    private String accommodation;
    private String entertainmentExpense;
    private String entryFee;
    private String conferenceExpenses;
    private String trainingExpense;
    private String postage;
    private String insurancePremium;
    private String otherFees;
    /**
     * Budget and department identity is carried as name-number pairs: budgetName and budgetNo,
     * deptBudgetName and deptBudgetNo, deptName and deptNo. Each half has its own setter, so a
     * caller changing one must also set its partner.
     */
    private String budgetName;
    private String budgetNo;
    private String deptBudgetName;
    private String deptName;
    private String deptNo;
    /**
     * invoiceNumber is a single string kept apart from the invoiceDetails list, and nothing here
     * relates the two.
     */
    private String invoiceNumber;
    private String otherAmount;
    private String subtotal;
    private String approvalAmount;
    private List<InvoiceInfoEntity> invoiceDetails;
    private String deptBudgetNo;


    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getBusinessTripDay() {
        return businessTripDay;
    }

    public void setBusinessTripDay(String businessTripDay) {
        this.businessTripDay = businessTripDay;
    }

    public String getAmountOfSubsidy() {
        return amountOfSubsidy;
    }

    public void setAmountOfSubsidy(String amountOfSubsidy) {
        this.amountOfSubsidy = amountOfSubsidy;
    }

    public String getTrafficAllowance() {
        return trafficAllowance;
    }

    public void setTrafficAllowance(String trafficAllowance) {
        this.trafficAllowance = trafficAllowance;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getInsurancePremium() {
        return insurancePremium;
    }

    public void setInsurancePremium(String insurancePremium) {
        this.insurancePremium = insurancePremium;
    }

    public String getOtherFees() {
        return otherFees;
    }

    public void setOtherFees(String otherFees) {
        this.otherFees = otherFees;
    }

    public String getBudgetName() {
        return budgetName;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }

    public String getBudgetNo() {
        return budgetNo;
    }

    public void setBudgetNo(String budgetNo) {
        this.budgetNo = budgetNo;
    }

    public String getDeptBudgetName() {
        return deptBudgetName;
    }

    public void setDeptBudgetName(String deptBudgetName) {
        this.deptBudgetName = deptBudgetName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getApprovalAmount() {
        return approvalAmount;
    }

    public void setApprovalAmount(String approvalAmount) {
        this.approvalAmount = approvalAmount;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's invoice entries.
     */
    public List<InvoiceInfoEntity> getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(List<InvoiceInfoEntity> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getEntertainmentExpense() {
        return entertainmentExpense;
    }

    public void setEntertainmentExpense(String entertainmentExpense) {
        this.entertainmentExpense = entertainmentExpense;
    }

    public String getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(String entryFee) {
        this.entryFee = entryFee;
    }

    public String getConferenceExpenses() {
        return conferenceExpenses;
    }

    public void setConferenceExpenses(String conferenceExpenses) {
        this.conferenceExpenses = conferenceExpenses;
    }

    public String getTrainingExpense() {
        return trainingExpense;
    }

    public void setTrainingExpense(String trainingExpense) {
        this.trainingExpense = trainingExpense;
    }

    public String getDeptBudgetNo() {
        return deptBudgetNo;
    }

    public void setDeptBudgetNo(String deptBudgetNo) {
        this.deptBudgetNo = deptBudgetNo;
    }
}
