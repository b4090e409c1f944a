/*
 * Carries the details of one borrow-money record as a mutable, serializable holder. Each private
 * field has a public getter that returns it and a setter that overwrites it, with no checks,
 * conversion or derived values. Every field is a reference type, so each starts as null and keeps
 * whatever the last setter call stored, and callers must handle null from any getter. No accessor
 * is synchronized, so an instance shared between threads needs outside locking around its setters
 * and getters.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization writes every non-transient field.
 * Each value placed in the Object-typed fields and in refundList must therefore itself be
 * serializable, or writeObject throws NotSerializableException.
 */
public class BorrowMoneyDetailsBean implements Serializable {

    private String createTime;
    private String createUser;
    private String modifyTime;
    /**
     * Typed Object rather than String like createUser, so it accepts a value of any runtime type,
     * and getModifyUser hands it back uncast; a reader has to test the type before casting.
     */
    private Object modifyUser;
    private String id;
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
     * A boxed Integer, so it may be null; unboxing it into an int, for example in a switch or an
     * arithmetic comparison, throws NullPointerException when no status was set.
     */
    private Integer approvalStatus;
    private String borrowNo;
    private String borrowTime;
    private String realName;
    private String userNumber;
    private String deptNumber;
    private String uid;
    private String deptName;
    private String deptType;
    private Object relevancyBusiness;
    private Object relevancyBusinessNum;
    private String borrowType;
    /**
     * A nullable Double, while the sum field below it is a String, so no code here links the two;
     * a total over several records has to be parsed and added by the caller.
     */
    private Double amountMoneyArrears;
    /**
     * The accessors getAmountMneyArrearsSum and setAmountMneyArrearsSum take their names from this
     * spelling, and the bean property name comes from the accessors, so renaming them changes the
     * property name that reflection-based tools see.
     */
    private String amountMneyArrearsSum;
    private String borrowReason;
    private Object schoolYear;
    /**
     * Binary floating point cannot hold most decimal fractions exactly, e.g. 0.1 + 0.2 evaluates
     * to 0.30000000000000004, so sums built from these Double amounts can carry such rounding
     * error.
     */
    private Double borrowAmount;
    private String openingBank;
    private String openingCardNum;
    private String receivingSide;
    private String accessory;
    private String outstandingCause;
    private String borrowSingleState;
    private Object isCite;
    private String title;
    private Object remark;
    private String cashierStatus;
    /**
     * Held as a String here, while ExpenseReimbBean declares a field of the same name as Object,
     * so copying this property between the two beans by name passes a String into an Object slot
     * and loses the declared type.
     */
    private String cumulativeAmountsOwed;
    /**
     * Spelled as it stands; getProceessId and setProceessId follow this spelling, so lookups by
     * property name must use it exactly.
     */
    private String proceessId;
    /**
     * A Boolean wrapper, not a primitive, so three states are possible: true, false and unset
     * (null).
     */
    private Boolean available;
    private String deptBudgetNo;
    private String deptBudgetName;
    private String budgetName;
    private String budgetDeptNo;
    private String budgetDeptName;
    private Integer type;
    private Object oldId;
    private Object uids;
    /**
     * The wildcard makes elements come back as Object through getRefundList, and nothing but null
     * can be added through a List<?> reference.
     */
    private List<?> refundList;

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

    public String getBorrowNo() {
        return borrowNo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public Object getRelevancyBusiness() {
        return relevancyBusiness;
    }

    public void setRelevancyBusiness(Object relevancyBusiness) {
        this.relevancyBusiness = relevancyBusiness;
    }

    public Object getRelevancyBusinessNum() {
        return relevancyBusinessNum;
    }

    public void setRelevancyBusinessNum(Object relevancyBusinessNum) {
        this.relevancyBusinessNum = relevancyBusinessNum;
    }

    public String getBorrowType() {
        return borrowType;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public Double getAmountMoneyArrears() {
        return amountMoneyArrears;
    }

    public void setAmountMoneyArrears(Double amountMoneyArrears) {
        this.amountMoneyArrears = amountMoneyArrears;
    }

    public String getAmountMneyArrearsSum() {
        return amountMneyArrearsSum;
    }

    public void setAmountMneyArrearsSum(String amountMneyArrearsSum) {
        this.amountMneyArrearsSum = amountMneyArrearsSum;
    }

    public String getBorrowReason() {
        return borrowReason;
    }

    public void setBorrowReason(String borrowReason) {
        this.borrowReason = borrowReason;
    }

    public Object getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(Object schoolYear) {
        this.schoolYear = schoolYear;
    }

    /**
     * Returns the stored Double with no default, so a record whose amount was never set yields
     * null rather than 0.0.
     */
    public Double getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(Double borrowAmount) {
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

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getOutstandingCause() {
        return outstandingCause;
    }

    public void setOutstandingCause(String outstandingCause) {
        this.outstandingCause = outstandingCause;
    }

    public String getBorrowSingleState() {
        return borrowSingleState;
    }

    public void setBorrowSingleState(String borrowSingleState) {
        this.borrowSingleState = borrowSingleState;
    }

    public Object getIsCite() {
        return isCite;
    }

    public void setIsCite(Object isCite) {
        this.isCite = isCite;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getCashierStatus() {
        return cashierStatus;
    }

    public void setCashierStatus(String cashierStatus) {
        this.cashierStatus = cashierStatus;
    }

    public String getCumulativeAmountsOwed() {
        return cumulativeAmountsOwed;
    }

    public void setCumulativeAmountsOwed(String cumulativeAmountsOwed) {
        this.cumulativeAmountsOwed = cumulativeAmountsOwed;
    }

    /**
     * Returns the Boolean wrapper, so a condition such as if (bean.isAvailable()) throws
     * NullPointerException while the field is null. java.beans.Introspector treats an is-prefixed
     * method as a property reader only when it returns primitive boolean.
     */
    public Boolean isAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public String getDeptBudgetNo() {
        return deptBudgetNo;
    }

    public void setDeptBudgetNo(String deptBudgetNo) {
        this.deptBudgetNo = deptBudgetNo;
    }

    public String getDeptBudgetName() {
        return deptBudgetName;
    }

    public void setDeptBudgetName(String deptBudgetName) {
        this.deptBudgetName = deptBudgetName;
    }

    public String getBudgetName() {
        return budgetName;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }

    public String getBudgetDeptNo() {
        return budgetDeptNo;
    }

    public void setBudgetDeptNo(String budgetDeptNo) {
        this.budgetDeptNo = budgetDeptNo;
    }

    public String getBudgetDeptName() {
        return budgetDeptName;
    }

    public void setBudgetDeptName(String budgetDeptName) {
        this.budgetDeptName = budgetDeptName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Object getOldId() {
        return oldId;
    }

    public void setOldId(Object oldId) {
        this.oldId = oldId;
    }

    public Object getUids() {
        return uids;
    }

    public void setUids(Object uids) {
        this.uids = uids;
    }

    /**
     * Returns the same list reference that was last stored, or null if none was, so changes made
     * through the returned list alter this bean's contents.
     */
    public List<?> getRefundList() {
        return refundList;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes the caller
     * makes to that list show through getRefundList.
     */
    public void setRefundList(List<?> refundList) {
        this.refundList = refundList;
    }
}
