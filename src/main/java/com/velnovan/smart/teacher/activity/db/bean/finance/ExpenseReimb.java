/*
 * Holds one expense reimbursement record as a mutable bean with a private field for each attribute
 * and a plain setter and getter for each. No method checks, converts or derives anything, so
 * status codes, flags, amounts and detail lists stay exactly as callers set them, and no field is
 * kept in step with another. Most values are Strings, including several money fields and every
 * detail list. totalAmount, actualAmount, bluntDeposit and isBorrow are ints, and modifyTime is a
 * Date. Because the class implements Serializable and declares no transient field, Java
 * serialization writes every field. No call order is required: a field that was never set reads as
 * null, or as 0 for the ints.
 */
package com.velnovan.smart.teacher.activity.db.bean.finance;

import java.io.Serializable;
import java.util.Date;

/**
 * 费用报销(ExpenseReimb)实体类
 */
public class ExpenseReimb implements Serializable { 

    /**
     * 主键
     */
	private String id;
	/**
	 * Stores the key exactly as given. Nothing rejects null, blank or repeated ids, so uniqueness
	 * has to come from whoever assigns it.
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
     * The creation time is kept as free text, while the modification time below is a Date.
     * Comparing the two needs a conversion that this class does not provide, and any string is
     * accepted here, including one in no date format.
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
     * The Date object itself is kept, not a copy, so later changes a caller makes to that same
     * Date object show up in this record.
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
     * 审批表id
     */
    private String proceessId;


    /**
     * The accessor names follow the field's spelling, so bean-style property lookups see this
     * property as proceessId.
     */
    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }
    public String getProceessId() {
        return proceessId;
    }

    /**
     * 0审批中  1审批通过  2审批退回  3审核未通过
     */
    private String applyStatus;


    /**
     * Any text is accepted, including codes outside those listed in the field note, and null.
     * Because the value is a String, callers must compare it with equals against "0", "1" and so
     * on, not with ==.
     */
    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
    public String getApplyStatus() {
        return applyStatus;
    }

    /**
     * 处理环节
     */
    private String processTemplateConfigId;


    /**
     * This field, nextNode and stepNode are set independently. Moving the record to another step
     * means updating each of them, because none of them is derived from another.
     */
    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }
    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    /**
     * 下一节点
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


    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }
    public String getStepNode() {
        return stepNode;
    }

    /**
     * 资源id
     */
    private String resourceId;


    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
    public String getResourceId() {
        return resourceId;
    }

    /**
     * 阅读表id
     */
    private String readId;


    /**
     * readId and readStatus are stored separately, and setting one leaves the other unchanged.
     */
    public void setReadId(String readId) {
        this.readId = readId;
    }
    public String getReadId() {
        return readId;
    }

    /**
     * 阅读记录
     */
    private String readStatus;


    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
    public String getReadStatus() {
        return readStatus;
    }

    /**
     * 报销账号
     */
    private String expenseAccountNo;


    /**
     * Account numbers are kept as text, so leading zeros and long digit runs survive exactly,
     * which they would not in a numeric type.
     */
    public void setExpenseAccountNo(String expenseAccountNo) {
        this.expenseAccountNo = expenseAccountNo;
    }
    public String getExpenseAccountNo() {
        return expenseAccountNo;
    }

    /**
     * 收款人姓名
     */
    private String receiveName;


    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
    public String getReceiveName() {
        return receiveName;
    }

    /**
     * 报销人姓名
     */
    private String expenseAccountName;


    public void setExpenseAccountName(String expenseAccountName) {
        this.expenseAccountName = expenseAccountName;
    }
    public String getExpenseAccountName() {
        return expenseAccountName;
    }

    /**
     * 经办人
     */
    private String expensePeople;


    public void setExpensePeople(String expensePeople) {
        this.expensePeople = expensePeople;
    }
    public String getExpensePeople() {
        return expensePeople;
    }

    /**
     * 联系电话
     */
    private String expensePhone;


    public void setExpensePhone(String expensePhone) {
        this.expensePhone = expensePhone;
    }
    public String getExpensePhone() {
        return expensePhone;
    }

    /**
     * 报销时间
     */
    private String expenseDatetime;


    public void setExpenseDatetime(String expenseDatetime) {
        this.expenseDatetime = expenseDatetime;
    }
    public String getExpenseDatetime() {
        return expenseDatetime;
    }

    /**
     * 开户人名称
     */
    private String accountName;


    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
    public String getAccountName() {
        return accountName;
    }

    /**
     * 银行账号
     */
    private String bankUniteNo;


    /**
     * Stored as a String for the same reason as the other account numbers: leading zeros stay, and
     * there is no numeric limit on length.
     */
    public void setBankUniteNo(String bankUniteNo) {
        this.bankUniteNo = bankUniteNo;
    }
    public String getBankUniteNo() {
        return bankUniteNo;
    }

    /**
     * 费用类型(0:内部报销1:外部报销)
     */
    private String expenseType;


    /**
     * Holds the code from the field note as text. Nothing here decides which of the detail-list
     * fields must be filled for a given type.
     */
    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }
    public String getExpenseType() {
        return expenseType;
    }

    /**
     * 服务费条目
     */
    private String serviceNumber;


    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
    public String getServiceNumber() {
        return serviceNumber;
    }

    /**
     * 服务费金额（元）
     */
    private String serviceMoney;


    /**
     * The amount is text and is not parsed. Arithmetic needs a conversion first; for example,
     * "120.50" can become a BigDecimal, while an int could not hold the fraction.
     */
    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }
    public String getServiceMoney() {
        return serviceMoney;
    }

    /**
     * 合同编号
     */
    private String serviceOrder;


    public void setServiceOrder(String serviceOrder) {
        this.serviceOrder = serviceOrder;
    }
    public String getServiceOrder() {
        return serviceOrder;
    }

    /**
     * 活动费条目
     */
    private String expenseApplyNumber;


    public void setExpenseApplyNumber(String expenseApplyNumber) {
        this.expenseApplyNumber = expenseApplyNumber;
    }
    public String getExpenseApplyNumber() {
        return expenseApplyNumber;
    }

    /**
     * 活动费金额（元）
     */
    private String expenseApplyMoney;


    public void setExpenseApplyMoney(String expenseApplyMoney) {
        this.expenseApplyMoney = expenseApplyMoney;
    }
    public String getExpenseApplyMoney() {
        return expenseApplyMoney;
    }

    /**
     * 是否有借款(0:是1:否)
     */
    private int isBorrow;


    /**
     * Unlike most flags here, this one is an int. A record whose value was never set reads 0,
     * which is the first value in the field note, so an unset flag looks the same as an explicit
     * 0.
     */
    public void setIsBorrow(int isBorrow) {
        this.isBorrow = isBorrow;
    }
    public int getIsBorrow() {
        return isBorrow;
    }

    /**
     * 借款账号
     */
    private String borrowerAccountNo;


    public void setBorrowerAccountNo(String borrowerAccountNo) {
        this.borrowerAccountNo = borrowerAccountNo;
    }
    public String getBorrowerAccountNo() {
        return borrowerAccountNo;
    }

    /**
     * 借款金额（元）
     */
    private String borrowerMoney;


    /**
     * This amount is a String, while totalAmount, actualAmount and bluntDeposit are ints, so
     * combining them needs a parse step.
     */
    public void setBorrowerMoney(String borrowerMoney) {
        this.borrowerMoney = borrowerMoney;
    }
    public String getBorrowerMoney() {
        return borrowerMoney;
    }

    /**
     * 部门名称
     */
    private String expenseDepartment;


    public void setExpenseDepartment(String expenseDepartment) {
        this.expenseDepartment = expenseDepartment;
    }
    public String getExpenseDepartment() {
        return expenseDepartment;
    }

    /**
     * 报销部门编号
     */
    private String expenseDeptNumber;


    public void setExpenseDeptNumber(String expenseDeptNumber) {
        this.expenseDeptNumber = expenseDeptNumber;
    }
    public String getExpenseDeptNumber() {
        return expenseDeptNumber;
    }

    /**
     * 核定人(0:不是1:是)
     */
	private String expensePayment;


	/**
	 * This flag is text and is kept apart from assessingOfficer. Setting one does not change the
	 * other.
	 */
	public void setExpensePayment(String expensePayment) {
	    this.expensePayment = expensePayment;
    }
	public String getExpensePayment() {
        return expensePayment;
    }

    /**
     * 预算余额
     */
    private String budgetBalance;


    public void setBudgetBalance(String budgetBalance) {
        this.budgetBalance = budgetBalance;
    }
    public String getBudgetBalance() {
        return budgetBalance;
    }

    /**
     * 报销总金额（元）
     */
    private int totalAmount;


    /**
     * An int holds only whole units, so 99.5 cannot be stored, and the largest value is
     * 2147483647. The total is not checked against the item amounts or the detail lists.
     */
    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
    public int getTotalAmount() {
        return totalAmount;
    }

    /**
     * 核准金额（元）
     */
    private int actualAmount;


    /**
     * The approved amount is independent of totalAmount. Nothing compares the two, so any pair of
     * values is accepted.
     */
    public void setActualAmount(int actualAmount) {
        this.actualAmount = actualAmount;
    }
    public int getActualAmount() {
        return actualAmount;
    }

    /**
     * 预支冲销（元）
     */
    private int bluntDeposit;


    /**
     * Defaults to 0 when never set.
     */
    public void setBluntDeposit(int bluntDeposit) {
        this.bluntDeposit = bluntDeposit;
    }
    public int getBluntDeposit() {
        return bluntDeposit;
    }

    /**
     * 应报销（元）
     */
    private String reimbursement;


    /**
     * Not computed from the int amounts. With totalAmount 500 and bluntDeposit 200, this still
     * returns whatever string was last set, not "300".
     */
    public void setReimbursement(String reimbursement) {
        this.reimbursement = reimbursement;
    }
    public String getReimbursement() {
        return reimbursement;
    }

    /**
     * 核定人
     */
    private String assessingOfficer;


    public void setAssessingOfficer(String assessingOfficer) {
        this.assessingOfficer = assessingOfficer;
    }
    public String getAssessingOfficer() {
        return assessingOfficer;
    }

    /**
     * 学年
     */
    private String schoolYear;


    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }
    public String getSchoolYear() {
        return schoolYear;
    }

    /**
     * 预算编码
     */
    private String expenseFinNo;


    public void setExpenseFinNo(String expenseFinNo) {
        this.expenseFinNo = expenseFinNo;
    }
    public String getExpenseFinNo() {
        return expenseFinNo;
    }

    /**
     * 报销条目
     */
    private String expenseNumber;


    public void setExpenseNumber(String expenseNumber) {
        this.expenseNumber = expenseNumber;
    }
    public String getExpenseNumber() {
        return expenseNumber;
    }

    /**
     * 负责人部门类型
     */
    private String expenseDeptType;


    public void setExpenseDeptType(String expenseDeptType) {
        this.expenseDeptType = expenseDeptType;
    }
    public String getExpenseDeptType() {
        return expenseDeptType;
    }

    /**
     * 审核人姓名
     */
    private String approver;


    /**
     * The display name and approverUid are stored separately, so changing the approver needs both
     * setters.
     */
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
     * 旧系统id
     */
    private String oldId;


    /**
     * Kept only as an opaque string.
     */
    public void setOldId(String oldId) {
        this.oldId = oldId;
    }
    public String getOldId() {
        return oldId;
    }

    /**
     * 内部报销明细：自定义条目集合
     */
    private String expenseBreakdownList;


    /**
     * The whole breakdown is a single String, not a collection. Any list structure inside it is
     * encoded and decoded by callers.
     */
    public void setExpenseBreakdownList(String expenseBreakdownList) {
        this.expenseBreakdownList = expenseBreakdownList;
    }
    public String getExpenseBreakdownList() {
        return expenseBreakdownList;
    }

    /**
     * 外部报销明细：自定义条目发票集合
     */
    private String externalBreakdownInvoiceList;


    public void setExternalBreakdownInvoiceList(String externalBreakdownInvoiceList) {
        this.externalBreakdownInvoiceList = externalBreakdownInvoiceList;
    }
    public String getExternalBreakdownInvoiceList() {
        return externalBreakdownInvoiceList;
    }

    /**
     * 活动费用
     */
    private String externalServiceChildList;


    /**
     * This field and expenseApplyList carry the same note but are separate values. Writing one
     * leaves the other as it was.
     */
    public void setExternalServiceChildList(String externalServiceChildList) {
        this.externalServiceChildList = externalServiceChildList;
    }
    public String getExternalServiceChildList() {
        return externalServiceChildList;
    }

    /**
     * 活动费用
     */
    private String expenseApplyList;


    public void setExpenseApplyList(String expenseApplyList) {
        this.expenseApplyList = expenseApplyList;
    }
    public String getExpenseApplyList() {
        return expenseApplyList;
    }

    /**
     * 借款明细
     */
    private String borrowApplyList;


    public void setBorrowApplyList(String borrowApplyList) {
        this.borrowApplyList = borrowApplyList;
    }
    public String getBorrowApplyList() {
        return borrowApplyList;
    }

    /**
     * 服务费用
     */
    private String serviceApplyList;


    /**
     * Like the other list fields, this holds one string whose format this class does not define.
     */
    public void setServiceApplyList(String serviceApplyList) {
        this.serviceApplyList = serviceApplyList;
    }
    public String getServiceApplyList() {
        return serviceApplyList;
    }

 }
