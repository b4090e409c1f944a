/*
 * Carries one expense reimbursement record as a mutable, serializable holder whose private fields
 * are each read by a getter and replaced by a setter, with no validation or computation. Nothing
 * ties the amount fields together: totalAmount, counteractTotalAmount, actualAmount and
 * totalApprovalAmount are stored independently, so any relation among them is kept by whatever
 * code fills them. The fields from id through approvalStatus share names and types with those in
 * BorrowMoneyDetailsBean. Every field starts null.
 */
package com.velnovan.smart.teacher.activity.db.bean.finance;

import java.io.Serializable;

/**
 * As a Serializable class, every non-transient field is written during Java serialization. Values
 * assigned to the many Object-typed fields, such as breakdowns or borrowing, must be serializable
 * themselves, or writeObject throws NotSerializableException.
 */
public class ExpenseReimbBean implements Serializable {
    private String id;
    private String createTime;
    private String createUser;
    private String modifyTime;
    private Object modifyUser;
    private String proceessId;
    private String applyStatus;
    private String processTemplateConfigId;
    private String nextNode;
    private Object attachment;
    private Object stepNode;
    private Object resourceId;
    private Object readId;
    private Object readStatus;
    private Object urgency;
    private Object bussTitle;
    private Object approvalRemark;
    private Object peoples;
    /**
     * A boxed Integer, so it may be null; unboxing it into an int before a status is set throws
     * NullPointerException.
     */
    private Integer approvalStatus;
    private String reimbursementTitle;

    private String expenseAccountNo;
    private String accountName;
    private String bankUniteNo;
    private String receiveName;
    private String uid;
    private String realName;
    private String userNumber;
    private String deptNumber;
    private String deptName;
    private String contact;

    /**
     * A Boolean wrapper read through isAssociatedCost, so it has three states (true, false, null),
     * and a null value fails when unboxed in a condition.
     */
    private Boolean associatedCost;
    /**
     * This field and the other expensesApply fields below it are all typed Object, so each returns
     * whatever runtime value was stored, and readers need an instanceof check before casting.
     */
    private Object expensesApplyId;
    private Object expensesApplyTitle;
    private Object expensesApplyBudgetName;
    private Object expensesApplyBudgetId;
    private Object expensesApplyFinNo;
    private Object expensesApplyFinName;
    /**
     * Object rather than Double, so numeric use needs a cast. For example, if it holds a Number,
     * ((Number) value).doubleValue() gives the amount; a String value would instead need parsing.
     */
    private Object expensesApplyAmount;
    private Object expensesApplyReason;

    /**
     * The borrowing fields that follow are all typed Object, unlike the String and Double fields
     * of BorrowMoneyDetailsBean with similar names, so values copied from that bean keep their
     * runtime types but lose any compile-time typing here.
     */
    private Object borrowing;
    private Object borrowingId;
    private Object borrowingAmount;
    /**
     * Declared Object here but String in BorrowMoneyDetailsBean, so code that copies between the
     * two by property name gets no type check from the compiler.
     */
    private Object cumulativeAmountsOwed;
    private Object borrowingTime;
    private Object borrowingTitle;
    /**
     * A nullable Double, so an unset total reads as null, not 0.0; arithmetic that auto-unboxes it
     * throws NullPointerException.
     */
    private Double totalAmount;
    private Double counteractTotalAmount;
    /**
     * Stored as given, never computed from totalAmount or counteractTotalAmount. For example,
     * setting totalAmount to 500.0 and counteractTotalAmount to 200.0 leaves actualAmount
     * unchanged until setActualAmount is called.
     */
    private Double actualAmount;
    private String instructions;
    /**
     * Typed Object here, while BorrowMoneyDetailsBean holds a field of the same name as String.
     */
    private Object accessory;
    private String currentNode;
    /**
     * A Boolean wrapper read through isFreeze, so unset reads as null rather than false.
     */
    private Boolean freeze;
    private Double totalApprovalAmount;
    private String reimbursementCategories;
    private Integer type;
    /**
     * Typed Object, so its contents keep the runtime type assigned by the caller, and
     * getBreakdowns returns that same reference.
     */
    private Object breakdowns;
    private Object uids;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public Object getStepNode() {
        return stepNode;
    }

    public void setStepNode(Object stepNode) {
        this.stepNode = stepNode;
    }

    public Object getResourceId() {
        return resourceId;
    }

    public void setResourceId(Object resourceId) {
        this.resourceId = resourceId;
    }

    public Object getReadId() {
        return readId;
    }

    public void setReadId(Object readId) {
        this.readId = readId;
    }

    public Object getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Object readStatus) {
        this.readStatus = readStatus;
    }

    public Object getUrgency() {
        return urgency;
    }

    public void setUrgency(Object urgency) {
        this.urgency = urgency;
    }

    public Object getBussTitle() {
        return bussTitle;
    }

    public void setBussTitle(Object bussTitle) {
        this.bussTitle = bussTitle;
    }

    public Object getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(Object approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public Object getPeoples() {
        return peoples;
    }

    public void setPeoples(Object peoples) {
        this.peoples = peoples;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getReimbursementTitle() {
        return reimbursementTitle;
    }

    public void setReimbursementTitle(String reimbursementTitle) {
        this.reimbursementTitle = reimbursementTitle;
    }

    public String getExpenseAccountNo() {
        return expenseAccountNo;
    }

    public void setExpenseAccountNo(String expenseAccountNo) {
        this.expenseAccountNo = expenseAccountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankUniteNo() {
        return bankUniteNo;
    }

    public void setBankUniteNo(String bankUniteNo) {
        this.bankUniteNo = bankUniteNo;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Returns the wrapper as stored, so it can be null. java.beans.Introspector recognises an
     * is-prefixed getter only for primitive boolean, so to that introspector this property has
     * only a setter.
     */
    public Boolean isAssociatedCost() {
        return associatedCost;
    }

    public void setAssociatedCost(Boolean associatedCost) {
        this.associatedCost = associatedCost;
    }

    public Object getExpensesApplyId() {
        return expensesApplyId;
    }

    public void setExpensesApplyId(Object expensesApplyId) {
        this.expensesApplyId = expensesApplyId;
    }

    public Object getExpensesApplyTitle() {
        return expensesApplyTitle;
    }

    public void setExpensesApplyTitle(Object expensesApplyTitle) {
        this.expensesApplyTitle = expensesApplyTitle;
    }

    public Object getExpensesApplyBudgetName() {
        return expensesApplyBudgetName;
    }

    public void setExpensesApplyBudgetName(Object expensesApplyBudgetName) {
        this.expensesApplyBudgetName = expensesApplyBudgetName;
    }

    public Object getExpensesApplyBudgetId() {
        return expensesApplyBudgetId;
    }

    public void setExpensesApplyBudgetId(Object expensesApplyBudgetId) {
        this.expensesApplyBudgetId = expensesApplyBudgetId;
    }

    public Object getExpensesApplyFinNo() {
        return expensesApplyFinNo;
    }

    public void setExpensesApplyFinNo(Object expensesApplyFinNo) {
        this.expensesApplyFinNo = expensesApplyFinNo;
    }

    public Object getExpensesApplyFinName() {
        return expensesApplyFinName;
    }

    public void setExpensesApplyFinName(Object expensesApplyFinName) {
        this.expensesApplyFinName = expensesApplyFinName;
    }

    /**
     * Returns the stored Object uncast; a caller expecting a number must check its type first,
     * since a ClassCastException follows from a wrong cast.
     */
    public Object getExpensesApplyAmount() {
        return expensesApplyAmount;
    }

    public void setExpensesApplyAmount(Object expensesApplyAmount) {
        this.expensesApplyAmount = expensesApplyAmount;
    }

    public Object getExpensesApplyReason() {
        return expensesApplyReason;
    }

    public void setExpensesApplyReason(Object expensesApplyReason) {
        this.expensesApplyReason = expensesApplyReason;
    }

    public Object getBorrowing() {
        return borrowing;
    }

    public void setBorrowing(Object borrowing) {
        this.borrowing = borrowing;
    }

    public Object getBorrowingId() {
        return borrowingId;
    }

    public void setBorrowingId(Object borrowingId) {
        this.borrowingId = borrowingId;
    }

    public Object getBorrowingAmount() {
        return borrowingAmount;
    }

    public void setBorrowingAmount(Object borrowingAmount) {
        this.borrowingAmount = borrowingAmount;
    }

    public Object getCumulativeAmountsOwed() {
        return cumulativeAmountsOwed;
    }

    public void setCumulativeAmountsOwed(Object cumulativeAmountsOwed) {
        this.cumulativeAmountsOwed = cumulativeAmountsOwed;
    }

    public Object getBorrowingTime() {
        return borrowingTime;
    }

    public void setBorrowingTime(Object borrowingTime) {
        this.borrowingTime = borrowingTime;
    }

    public Object getBorrowingTitle() {
        return borrowingTitle;
    }

    public void setBorrowingTitle(Object borrowingTitle) {
        this.borrowingTitle = borrowingTitle;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getCounteractTotalAmount() {
        return counteractTotalAmount;
    }

    public void setCounteractTotalAmount(Double counteractTotalAmount) {
        this.counteractTotalAmount = counteractTotalAmount;
    }

    public Double getActualAmount() {
        return actualAmount;
    }

    /**
     * Overwrites the field directly. A caller who changes totalAmount or counteractTotalAmount and
     * wants this value to match must set it too, since nothing here recalculates it.
     */
    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public Object getAccessory() {
        return accessory;
    }

    public void setAccessory(Object accessory) {
        this.accessory = accessory;
    }

    public String getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    /**
     * Returns the Boolean wrapper, so if (bean.isFreeze()) throws NullPointerException when freeze
     * was never set.
     */
    public Boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(Boolean freeze) {
        this.freeze = freeze;
    }

    /**
     * Returns the stored Double exactly as set. It is independent of totalAmount and actualAmount,
     * which no code here compares with it.
     */
    public Double getTotalApprovalAmount() {
        return totalApprovalAmount;
    }

    public void setTotalApprovalAmount(Double totalApprovalAmount) {
        this.totalApprovalAmount = totalApprovalAmount;
    }

    public String getReimbursementCategories() {
        return reimbursementCategories;
    }

    public void setReimbursementCategories(String reimbursementCategories) {
        this.reimbursementCategories = reimbursementCategories;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Object getBreakdowns() {
        return breakdowns;
    }

    /**
     * Stores the reference passed in without copying it, so if that object is mutable, later
     * changes to it are seen through getBreakdowns.
     */
    public void setBreakdowns(Object breakdowns) {
        this.breakdowns = breakdowns;
    }

    public Object getUids() {
        return uids;
    }

    /**
     * Accepts a value of any type and stores it as is; BorrowMoneyDetailsBean has a field of the
     * same name and type, so this property can be copied between the two beans unchanged.
     */
    public void setUids(Object uids) {
        this.uids = uids;
    }
}
