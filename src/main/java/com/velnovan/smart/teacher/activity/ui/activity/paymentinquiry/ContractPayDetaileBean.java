/*
 * Holds the seven BigDecimal amounts of one contract payment record with plain getters and
 * setters, and is Serializable so it can be passed as a whole. ContractPayDetaileActivity reads
 * all seven getters of each record and adds them into its running totals.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContractPayDetaileBean implements Serializable {
    /**
     * None of the fields is initialised, so each stays null until its setter runs, and a null here
     * makes the BigDecimal.add in ContractPayDetaileActivity throw.
     */
    private BigDecimal thePrepayAmount;
    private BigDecimal theSettlementAmount;
    private BigDecimal approvalAmount;
    private BigDecimal amountOfActualPayment;
    private BigDecimal theDetainQualityAssuranceAmount;
    private BigDecimal theDetainPrepayAmount;
    private BigDecimal theDetainOtherAmount;

	public BigDecimal getThePrepayAmount() {
		return thePrepayAmount;
	}
	public void setThePrepayAmount(BigDecimal thePrepayAmount) {
		this.thePrepayAmount = thePrepayAmount;
	}
	public BigDecimal getTheSettlementAmount() {
		return theSettlementAmount;
	}
	public void setTheSettlementAmount(BigDecimal theSettlementAmount) {
		this.theSettlementAmount = theSettlementAmount;
	}
	public BigDecimal getApprovalAmount() {
		return approvalAmount;
	}
	public void setApprovalAmount(BigDecimal approvalAmount) {
		this.approvalAmount = approvalAmount;
	}
	public BigDecimal getAmountOfActualPayment() {
		return amountOfActualPayment;
	}
	public void setAmountOfActualPayment(BigDecimal amountOfActualPayment) {
		this.amountOfActualPayment = amountOfActualPayment;
	}
	public BigDecimal getTheDetainQualityAssuranceAmount() {
		return theDetainQualityAssuranceAmount;
	}
	public void setTheDetainQualityAssuranceAmount(BigDecimal theDetainQualityAssuranceAmount) {
		this.theDetainQualityAssuranceAmount = theDetainQualityAssuranceAmount;
	}
	public BigDecimal getTheDetainPrepayAmount() {
		return theDetainPrepayAmount;
	}
	public void setTheDetainPrepayAmount(BigDecimal theDetainPrepayAmount) {
		this.theDetainPrepayAmount = theDetainPrepayAmount;
	}
	public BigDecimal getTheDetainOtherAmount() {
		return theDetainOtherAmount;
	}
	public void setTheDetainOtherAmount(BigDecimal theDetainOtherAmount) {
		this.theDetainOtherAmount = theDetainOtherAmount;
	}
}
