/*
 * Holds one finance payment record as a mutable bean with a private field for each attribute and a
 * plain setter and getter for each. Setters store arguments unchanged, and getters return them
 * unchanged. Nothing here validates input, enforces order or keeps related fields in step. Amounts
 * are split between int fields (pactMoney, payMoney, amountPrepaid, accumulatedPrepayment,
 * returnMoney, advancePayment, totalReduce) and String fields (expensesMoney, settlementAmount,
 * remoney, otherPay, amoutReduce, allAmount), and no method computes one from another. applyTime,
 * payTime and modifyTime are Dates while createTime is a String. Unlike ExpenseReimb, this class
 * does not implement Serializable.
 */
package com.velnovan.smart.teacher.activity.db.bean.finance;

import java.util.Date;

/**
 * 财务付款(FinancePayment)实体类
 */
public class FinancePayment {

    /**
     * 主键ID
     */
	private String id;
	/**
	 * Stores the key as given. Null, blank and repeated ids all pass, so uniqueness must be
	 * ensured by the caller.
	 */
	public void setId(String id) {
	    this.id = id;
    }
	public String getId() {
        return id;
    }

    /**
     * 创建时间
     */
    private String createTime;


    /**
     * Creation time is free text, while modifyTime, applyTime and payTime are Dates, so any
     * comparison across them needs a conversion done elsewhere.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 创建人
     */
    private String createUser;


    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
    public String getCreateUser() {
        return createUser;
    }

    /**
     * 最后修改时间
     */
    private Date modifyTime;


    /**
     * The Date reference is stored as is, so later changes to the caller's Date object change this
     * record's value as well.
     */
    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }
    public Date getModifyTime() {
        return modifyTime;
    }

    /**
     * 最后修改人
     */
    private String modifyUser;


    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }
    public String getModifyUser() {
        return modifyUser;
    }

    /**
     * 处理环节
     */
    private String proceessId;


    /**
     * Same property name and spelling as in ExpenseReimb, so property-name matching between the
     * two beans pairs these fields.
     */
    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }
    public String getProceessId() {
        return proceessId;
    }

    /**
     * 审核状态 是否审核中  1审批通过 2审核拒绝 3审核未通过
     */
    private String applyStatus;


    /**
     * Status codes are text, so callers compare them with equals. Null and codes outside the note
     * are accepted without complaint.
     */
    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
    public String getApplyStatus() {
        return applyStatus;
    }

    /**
     * 审批表标签
     */
    private String processTemplateConfigId;


    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }
    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    /**
     * 审批表节点
     */
    private String nextNode;


    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }
    public String getNextNode() {
        return nextNode;
    }

    /**
     * 附件
     */
    private String attachment;


    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
    public String getAttachment() {
        return attachment;
    }

    /**
     * 审核表节点
     */
    private String stepNode;


    /**
     * This step field is a String, while procStepNode is an int. The two are never synchronized,
     * so updating the step means setting both where both are used.
     */
    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }
    public String getStepNode() {
        return stepNode;
    }

    /**
     * 资源Id
     */
	private String resourceId;


	public void setResourceId(String resourceId) {
	    this.resourceId = resourceId;
    }
	public String getResourceId() {
        return resourceId;
    }

    /**
     * 阅读表ID
     */
    private String readId;


    public void setReadId(String readId) {
        this.readId = readId;
    }
    public String getReadId() {
        return readId;
    }

    /**
     * 是否阅读
     */
    private String readStatus;


    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
    public String getReadStatus() {
        return readStatus;
    }

    /**
     * 支付人
     */
    private String paymentUid;


    /**
     * Holds an identifier string. The payer's display name is not stored alongside it.
     */
    public void setPaymentUid(String paymentUid) {
        this.paymentUid = paymentUid;
    }
    public String getPaymentUid() {
        return paymentUid;
    }

    /**
     * 费用科目编码
     */
    private String expensesCode;


    /**
     * The subject code, number and name are independent fields. Setting the code does not look up
     * or change the name.
     */
    public void setExpensesCode(String expensesCode) {
        this.expensesCode = expensesCode;
    }
    public String getExpensesCode() {
        return expensesCode;
    }

    /**
     * 费用科目单号
     */
    private String expenseNo;


    public void setExpenseNo(String expenseNo) {
        this.expenseNo = expenseNo;
    }
    public String getExpenseNo() {
        return expenseNo;
    }

    /**
     * 费用科目名称
     */
    private String expensesName;


    public void setExpensesName(String expensesName) {
        this.expensesName = expensesName;
    }
    public String getExpensesName() {
        return expensesName;
    }

    /**
     * 费用科目金额
     */
    private String expensesMoney;


    /**
     * The subject amount is text and is never parsed here. A value such as "80.00" must be
     * converted before any sum with the int amounts.
     */
    public void setExpensesMoney(String expensesMoney) {
        this.expensesMoney = expensesMoney;
    }
    public String getExpensesMoney() {
        return expensesMoney;
    }

    /**
     * 申请人
     */
    private String applicant;


    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }
    public String getApplicant() {
        return applicant;
    }

    /**
     * 申请时间
     */
    private Date applyTime;


    /**
     * Same Date ownership rule as modifyTime: the reference, not a copy, is kept.
     */
    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }
    public Date getApplyTime() {
        return applyTime;
    }

    /**
     * 部门编号
     */
    private String deptNumber;


    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }
    public String getDeptNumber() {
        return deptNumber;
    }

    /**
     * 部门类型
     */
    private String deptType;


    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }
    public String getDeptType() {
        return deptType;
    }

    /**
     * 关联业务
     */
    private String relatedBusiness;


    public void setRelatedBusiness(String relatedBusiness) {
        this.relatedBusiness = relatedBusiness;
    }
    public String getRelatedBusiness() {
        return relatedBusiness;
    }

    /**
     * 关联业务编号
     */
    private String relatedBusinessNum;


    public void setRelatedBusinessNum(String relatedBusinessNum) {
        this.relatedBusinessNum = relatedBusinessNum;
    }
    public String getRelatedBusinessNum() {
        return relatedBusinessNum;
    }

    /**
     * 是否有合同付款(0或者1)
     */
    private String ifPactPay;


    /**
     * The flag is text ("0" or "1" per the note). The contract fields below can be set whatever
     * its value, and nothing clears them when it is "0".
     */
    public void setIfPactPay(String ifPactPay) {
        this.ifPactPay = ifPactPay;
    }
    public String getIfPactPay() {
        return ifPactPay;
    }

    /**
     * 合同编号
     */
    private String pactNumber;


    public void setPactNumber(String pactNumber) {
        this.pactNumber = pactNumber;
    }
    public String getPactNumber() {
        return pactNumber;
    }

    /**
     * 合同名称
     */
    private String pactName;


    public void setPactName(String pactName) {
        this.pactName = pactName;
    }
    public String getPactName() {
        return pactName;
    }

    /**
     * 合同金额
     */
    private int pactMoney;


    /**
     * An int, so only whole units are held and an unset amount reads 0. Nothing compares it with
     * payMoney or the prepayment figures.
     */
    public void setPactMoney(int pactMoney) {
        this.pactMoney = pactMoney;
    }
    public int getPactMoney() {
        return pactMoney;
    }

    /**
     * 合同内容
     */
    private String pactContent;


    public void setPactContent(String pactContent) {
        this.pactContent = pactContent;
    }
    public String getPactContent() {
        return pactContent;
    }

    /**
     * 合同PDF
     */
    private String pactContentPdf;


    /**
     * Holds whatever string the caller gives for the PDF. This class neither reads nor checks a
     * file.
     */
    public void setPactContentPdf(String pactContentPdf) {
        this.pactContentPdf = pactContentPdf;
    }
    public String getPactContentPdf() {
        return pactContentPdf;
    }

    /**
     * 合同类型
     */
    private String contractType;


    public void setContractType(String contractType) {
        this.contractType = contractType;
    }
    public String getContractType() {
        return contractType;
    }

    /**
     * 付款金额
     */
    private int payMoney;


    /**
     * The payment amount is independent of pactMoney. A payMoney of 1200 against a pactMoney of
     * 1000 is stored without complaint.
     */
    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }
    public int getPayMoney() {
        return payMoney;
    }

    /**
     * 付款时间
     */
    private Date payTime;


    /**
     * Like the other Date fields, this keeps the caller's object rather than a copy.
     */
    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }
    public Date getPayTime() {
        return payTime;
    }

    /**
     * 付款账号
     */
    private String payAccount;


    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }
    public String getPayAccount() {
        return payAccount;
    }

    /**
     * 付款凭据
     */
    private String payProof;


    public void setPayProof(String payProof) {
        this.payProof = payProof;
    }
    public String getPayProof() {
        return payProof;
    }

    /**
     * 支付方式
     */
    private String payType;


    public void setPayType(String payType) {
        this.payType = payType;
    }
    public String getPayType() {
        return payType;
    }

    /**
     * 发票类型（0：普通增值1专用增值）
     */
    private String finType;


    /**
     * The invoice-type code is text. Only the two values in the note are described, but any string
     * is stored.
     */
    public void setFinType(String finType) {
        this.finType = finType;
    }
    public String getFinType() {
        return finType;
    }

    /**
     * 审核人姓名
     */
    private String approver;


    public void setApprover(String approver) {
        this.approver = approver;
    }
    public String getApprover() {
        return approver;
    }

    /**
     * 审核人
     */
    private String approverUid;


    public void setApproverUid(String approverUid) {
        this.approverUid = approverUid;
    }
    public String getApproverUid() {
        return approverUid;
    }

    /**
     * 支出经费
     */
    private String payFund;


    public void setPayFund(String payFund) {
        this.payFund = payFund;
    }
    public String getPayFund() {
        return payFund;
    }

    /**
     * 审批表节点
     */
    private int procStepNode;


    /**
     * Defaults to 0 when never set. It is the int counterpart of the String stepNode and is not
     * kept in step with it.
     */
    public void setProcStepNode(int procStepNode) {
        this.procStepNode = procStepNode;
    }
    public int getProcStepNode() {
        return procStepNode;
    }

    /**
     * 附件
     */
    private String accessory;


    /**
     * A second attachment field alongside attachment. The two are stored separately, and neither
     * feeds the other.
     */
    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
    public String getAccessory() {
        return accessory;
    }

    /**
     * 备注
     */
    private String remark;


    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    /**
     * 审核状态 -1未审核0 审核中 1审核完成
     */
    private String checkState;


    /**
     * Unlike applyStatus, this state list includes "-1". A field never set reads null, which is
     * distinct from "-1".
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }
    public String getCheckState() {
        return checkState;
    }

    /**
     * 当前处理人
     */
    private String currentHandler;


    public void setCurrentHandler(String currentHandler) {
        this.currentHandler = currentHandler;
    }
    public String getCurrentHandler() {
        return currentHandler;
    }

    /**
     * 联系方式
     */
    private String telephone;


    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
    public String getTelephone() {
        return telephone;
    }

    /**
     * 支出部门名称
     */
    private String expenditureDept;


    public void setExpenditureDept(String expenditureDept) {
        this.expenditureDept = expenditureDept;
    }
    public String getExpenditureDept() {
        return expenditureDept;
    }

    /**
     * 支出部门编号
     */
    private String expenditureDeptNumber;


    public void setExpenditureDeptNumber(String expenditureDeptNumber) {
        this.expenditureDeptNumber = expenditureDeptNumber;
    }
    public String getExpenditureDeptNumber() {
        return expenditureDeptNumber;
    }

    /**
     * 预付经费金额（元）
     */
    private int amountPrepaid;


    /**
     * Setting the prepaid amount does not add to accumulatedPrepayment. With amountPrepaid 300 and
     * accumulatedPrepayment 1000, the total stays 1000 until it is set again.
     */
    public void setAmountPrepaid(int amountPrepaid) {
        this.amountPrepaid = amountPrepaid;
    }
    public int getAmountPrepaid() {
        return amountPrepaid;
    }

    /**
     * 累计预付金额（元）
     */
    private int accumulatedPrepayment;


    /**
     * Holds whatever running total the caller computed, as a whole-number int defaulting to 0.
     */
    public void setAccumulatedPrepayment(int accumulatedPrepayment) {
        this.accumulatedPrepayment = accumulatedPrepayment;
    }
    public int getAccumulatedPrepayment() {
        return accumulatedPrepayment;
    }

    /**
     * 应结算金额（元）
     */
    private String settlementAmount;


    /**
     * The settlement figure is text and is not derived from the pact, prepaid or payment ints.
     */
    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }
    public String getSettlementAmount() {
        return settlementAmount;
    }

    /**
     * 是否全部结算
     */
    private String allSettlement;


    /**
     * The flag is free text, and no field is checked against it.
     */
    public void setAllSettlement(String allSettlement) {
        this.allSettlement = allSettlement;
    }
    public String getAllSettlement() {
        return allSettlement;
    }

    /**
     * 应退款金额（元）
     */
    private String remoney;


    /**
     * This refund amount is a String, while returnMoney is an int. They are separate values, and
     * neither is computed from the other.
     */
    public void setRemoney(String remoney) {
        this.remoney = remoney;
    }
    public String getRemoney() {
        return remoney;
    }

    /**
     * 退款金额（元）
     */
    private int returnMoney;


    /**
     * Whole units only. An unset refund reads 0.
     */
    public void setReturnMoney(int returnMoney) {
        this.returnMoney = returnMoney;
    }
    public int getReturnMoney() {
        return returnMoney;
    }

    /**
     * 提前支付（元）
     */
    private int advancePayment;


    public void setAdvancePayment(int advancePayment) {
        this.advancePayment = advancePayment;
    }
    public int getAdvancePayment() {
        return advancePayment;
    }

    /**
     * 其他费用金额（元）
     */
    private String otherPay;


    public void setOtherPay(String otherPay) {
        this.otherPay = otherPay;
    }
    public String getOtherPay() {
        return otherPay;
    }

    /**
     * 合同减少金额（元）
     */
    private String amoutReduce;


    /**
     * The accessor names follow the field's spelling, so bean-style lookups see this property as
     * amoutReduce. The value is text and is not summed into totalReduce.
     */
    public void setAmoutReduce(String amoutReduce) {
        this.amoutReduce = amoutReduce;
    }
    public String getAmoutReduce() {
        return amoutReduce;
    }

    /**
     * 总计金额（元）
     */
    private String allAmount;


    /**
     * Not computed. With payMoney 900 and otherPay "100", this still returns whatever string was
     * last set rather than "1000".
     */
    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }
    public String getAllAmount() {
        return allAmount;
    }

    /**
     * 总计减少金额（元）
     */
    private int totalReduce;


    /**
     * An int total held independently of the String amoutReduce.
     */
    public void setTotalReduce(int totalReduce) {
        this.totalReduce = totalReduce;
    }
    public int getTotalReduce() {
        return totalReduce;
    }

    /**
     * 应退款支付方式
     */
    private String payformType;


    public void setPayformType(String payformType) {
        this.payformType = payformType;
    }
    public String getPayformType() {
        return payformType;
    }

    /**
     * 发票编号
     */
    private String invoiceNumber;


    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * 附件编号
     */
    private String enclosureNumber;


    public void setEnclosureNumber(String enclosureNumber) {
        this.enclosureNumber = enclosureNumber;
    }
    public String getEnclosureNumber() {
        return enclosureNumber;
    }

    /**
     * 单位名称
     */
    private String companyName;


    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public String getCompanyName() {
        return companyName;
    }

    /**
     * 合同执行状态
     */
    private String pactStatus;


    public void setPactStatus(String pactStatus) {
        this.pactStatus = pactStatus;
    }
    public String getPactStatus() {
        return pactStatus;
    }

    /**
     * 开户行
     */
    private String depositBank;


    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }
    public String getDepositBank() {
        return depositBank;
    }

    /**
     * 收款银行账号
     */
    private String bankNumber;


    /**
     * Kept as text, so leading zeros and long account numbers stay exactly as entered.
     */
    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }
    public String getBankNumber() {
        return bankNumber;
    }

	/**
     * 姓名
     */
    private String realName;


    public void setRealName(String realName) {
        this.realName = realName;
    }
    public String getRealName() {
        return realName;
	}

	/**
	 * 部门名称
	 */
    private String deptName;


    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
    public String getDeptName() {
        return deptName;
    }

    /**
     * 支出部门编号
     */
    private String expenditureDeptNum;


    /**
     * This field and expenditureDeptNumber carry the same note but are separate values. Setting
     * one leaves the other unchanged.
     */
    public void setExpenditureDeptNum(String expenditureDeptNum) {
        this.expenditureDeptNum = expenditureDeptNum;
    }
    public String getExpenditureDeptNum() {
        return expenditureDeptNum;
    }

    /**
     * old_id
     */
    private String oldId;


    /**
     * Stored only as an opaque string.
     */
    public void setOldId(String oldId) {
        this.oldId = oldId;
    }
    public String getOldId() {
        return oldId;
    }

}
