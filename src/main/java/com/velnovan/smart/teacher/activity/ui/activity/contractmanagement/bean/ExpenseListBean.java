/*
 * Holds one expense application record as Gson reads it from JSON, with one field per key and
 * plain get/set pairs around them. Each @SerializedName fixes the JSON key, so a Java field can be
 * renamed without changing the key it maps to, while editing the annotation string changes which
 * key is read. Gson fills the fields directly by reflection, not through the setters, so logic
 * added to a setter would not run on parsed data. Object fields take whatever shape the JSON
 * holds, and boxed fields stay null when their key is missing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of a record succeeds only while every Object field holds a Serializable
 * value; the strings, Doubles, Booleans, maps and lists Gson puts there are, but a setter may
 * store anything.
 */
public class ExpenseListBean implements Serializable{
    @SerializedName("id")
    private String id;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("modifyTime")
    private String modifyTime;
    /**
     * For an Object field Gson picks the Java type from the JSON value: a string gives String, a
     * number gives Double, true/false gives Boolean, an object a map, an array a list, and null
     * stays null. Example: "modifyUser": 7 arrives as Double 7.0, so casting it to String or
     * Integer throws ClassCastException.
     */
    @SerializedName("modifyUser")
    private Object modifyUser;
    /**
     * The key really is spelled "proceessId"; changing the spelling in the annotation would stop
     * this value from being read.
     */
    @SerializedName("proceessId")
    private String proceessId;
    /**
     * Gson's String handling also accepts JSON numbers and booleans, so "applyStatus": 1 arrives
     * as the string "1" and comparisons must use strings.
     */
    @SerializedName("applyStatus")
    private String applyStatus;
    @SerializedName("processTemplateConfigId")
    private String processTemplateConfigId;
    @SerializedName("nextNode")
    private String nextNode;
    @SerializedName("attachment")
    private Object attachment;
    @SerializedName("stepNode")
    private Object stepNode;
    @SerializedName("resourceId")
    private Object resourceId;
    @SerializedName("readId")
    private Object readId;
    @SerializedName("readStatus")
    private Object readStatus;
    @SerializedName("urgency")
    private Object urgency;
    @SerializedName("bussTitle")
    private Object bussTitle;
    @SerializedName("approvalRemark")
    private Object approvalRemark;
    @SerializedName("peoples")
    private Object peoples;
    /**
     * Null when the key is missing or JSON null; unboxing it to int, or comparing it with == to an
     * int literal, then throws NullPointerException.
     */
    @SerializedName("approvalStatus")
    private Integer approvalStatus;
    @SerializedName("approvalTime")
    private Object approvalTime;
    @SerializedName("expensesCode")
    private String expensesCode;
    /**
     * Null when the key is missing; 1200.5 in the JSON arrives as Double 1200.5, and a quoted
     * "1200.5" is parsed into the same Double.
     */
    @SerializedName("expensesAmount")
    private Double expensesAmount;
    @SerializedName("expensesApplyType")
    private Object expensesApplyType;
    @SerializedName("expensesApplyReason")
    private String expensesApplyReason;
    /**
     * These cite flags are Strings, so a JSON true arrives as "true" and 1 as "1"; this class does
     * not fix which text means set.
     */
    @SerializedName("isCite")
    private String isCite;
    @SerializedName("isCiteBorr")
    private String isCiteBorr;
    @SerializedName("isCiteCont")
    private String isCiteCont;
    @SerializedName("isCiteDaily")
    private String isCiteDaily;
    @SerializedName("isCitePurch")
    private String isCitePurch;
    @SerializedName("fileNo")
    private Object fileNo;
    @SerializedName("approver")
    private Object approver;
    @SerializedName("approverUid")
    private Object approverUid;
    @SerializedName("title")
    private String title;
    /**
     * Boxed Boolean, so a record whose JSON has no freeze key holds null here rather than false.
     */
    @SerializedName("freeze")
    private Boolean freeze;
    @SerializedName("finNo")
    private Object finNo;
    @SerializedName("finName")
    private Object finName;
    @SerializedName("budgetName")
    private Object budgetName;
    @SerializedName("budgetId")
    private Object budgetId;
    /**
     * The key is spelled "expenxseDeptNumber" as it stands, unlike the "expenseDeptName" key that
     * follows.
     */
    @SerializedName("expenxseDeptNumber")
    private Object expenxseDeptNumber;
    @SerializedName("expenseDeptName")
    private Object expenseDeptName;
    @SerializedName("uid")
    private String uid;
    @SerializedName("applyUser")
    private String applyUser;
    @SerializedName("applyUserName")
    private String applyUserName;
    @SerializedName("deptNo")
    private String deptNo;
    @SerializedName("deptName")
    private String deptName;
    @SerializedName("deptType")
    private String deptType;
    @SerializedName("remark")
    private Object remark;
    @SerializedName("accessory")
    private String accessory;
    @SerializedName("oldId")
    private Object oldId;
    @SerializedName("ifEnd")
    private String ifEnd;
    /**
     * A fractional JSON value such as 1.5 here makes Gson fail the whole parse instead of
     * truncating it to 1.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("itemCategory")
    private String itemCategory;
    @SerializedName("whetherTender")
    private String whetherTender;
    /**
     * Like the other Object fields this may arrive as a list, a string, a number or null,
     * depending on the JSON.
     */
    @SerializedName("uids")
    private Object uids;

    /**
     * Accessors add no checks or conversion, so a null or unexpected value from the JSON is
     * returned exactly as Gson stored it.
     */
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

    /**
     * Returns the stored reference, so a map or list Gson placed here can be changed through it
     * and the change shows in this record.
     */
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

    public Object getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(Object approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getExpensesCode() {
        return expensesCode;
    }

    public void setExpensesCode(String expensesCode) {
        this.expensesCode = expensesCode;
    }

    /**
     * Returns null for a record without an amount, so formatting or adding it needs a null check
     * first.
     */
    public Double getExpensesAmount() {
        return expensesAmount;
    }

    public void setExpensesAmount(Double expensesAmount) {
        this.expensesAmount = expensesAmount;
    }

    public Object getExpensesApplyType() {
        return expensesApplyType;
    }

    public void setExpensesApplyType(Object expensesApplyType) {
        this.expensesApplyType = expensesApplyType;
    }

    public String getExpensesApplyReason() {
        return expensesApplyReason;
    }

    public void setExpensesApplyReason(String expensesApplyReason) {
        this.expensesApplyReason = expensesApplyReason;
    }

    public String getIsCite() {
        return isCite;
    }

    public void setIsCite(String isCite) {
        this.isCite = isCite;
    }

    public String getIsCiteBorr() {
        return isCiteBorr;
    }

    public void setIsCiteBorr(String isCiteBorr) {
        this.isCiteBorr = isCiteBorr;
    }

    public String getIsCiteCont() {
        return isCiteCont;
    }

    public void setIsCiteCont(String isCiteCont) {
        this.isCiteCont = isCiteCont;
    }

    public String getIsCiteDaily() {
        return isCiteDaily;
    }

    public void setIsCiteDaily(String isCiteDaily) {
        this.isCiteDaily = isCiteDaily;
    }

    public String getIsCitePurch() {
        return isCitePurch;
    }

    public void setIsCitePurch(String isCitePurch) {
        this.isCitePurch = isCitePurch;
    }

    public Object getFileNo() {
        return fileNo;
    }

    public void setFileNo(Object fileNo) {
        this.fileNo = fileNo;
    }

    public Object getApprover() {
        return approver;
    }

    public void setApprover(Object approver) {
        this.approver = approver;
    }

    public Object getApproverUid() {
        return approverUid;
    }

    public void setApproverUid(Object approverUid) {
        this.approverUid = approverUid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns Boolean, not boolean: if (bean.isFreeze()) throws NullPointerException when freeze
     * is null, while Boolean.TRUE.equals(bean.isFreeze()) treats that case as false.
     */
    public Boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(Boolean freeze) {
        this.freeze = freeze;
    }

    public Object getFinNo() {
        return finNo;
    }

    public void setFinNo(Object finNo) {
        this.finNo = finNo;
    }

    public Object getFinName() {
        return finName;
    }

    public void setFinName(Object finName) {
        this.finName = finName;
    }

    public Object getBudgetName() {
        return budgetName;
    }

    public void setBudgetName(Object budgetName) {
        this.budgetName = budgetName;
    }

    public Object getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Object budgetId) {
        this.budgetId = budgetId;
    }

    public Object getExpenxseDeptNumber() {
        return expenxseDeptNumber;
    }

    public void setExpenxseDeptNumber(Object expenxseDeptNumber) {
        this.expenxseDeptNumber = expenxseDeptNumber;
    }

    public Object getExpenseDeptName() {
        return expenseDeptName;
    }

    public void setExpenseDeptName(Object expenseDeptName) {
        this.expenseDeptName = expenseDeptName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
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

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public Object getOldId() {
        return oldId;
    }

    public void setOldId(Object oldId) {
        this.oldId = oldId;
    }

    public String getIfEnd() {
        return ifEnd;
    }

    public void setIfEnd(String ifEnd) {
        this.ifEnd = ifEnd;
    }

    /**
     * Returns null when the JSON lacked type; a switch on this value throws NullPointerException
     * in that case.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public String getWhetherTender() {
        return whetherTender;
    }

    public void setWhetherTender(String whetherTender) {
        this.whetherTender = whetherTender;
    }

    /**
     * The runtime type is set per record by Gson, so callers must test it, for example with
     * instanceof List, before casting.
     */
    public Object getUids() {
        return uids;
    }

    /**
     * Storing a value that is not Serializable here makes Java serialization of the whole record
     * fail with NotSerializableException.
     */
    public void setUids(Object uids) {
        this.uids = uids;
    }
}
