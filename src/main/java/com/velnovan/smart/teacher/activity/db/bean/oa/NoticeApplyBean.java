/*
 * Holds one notice application as a mutable bean. Its getters return each private field as stored,
 * and its setters replace it. No method checks, converts or links one field to another, so any
 * rule on status codes, the top flag or the approver fields has to be kept by the code that fills
 * the bean. Times, dates, status codes and ids are all plain text, so their format is whatever the
 * caller supplies. Only approvalStatus, clickNumber, isTop and topOrder are int and read 0 on a
 * new instance; every other field starts as null.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

/**
 * 公告申请 实体类
 */
public class NoticeApplyBean   {
    /**
     * Record id. It stays null until setId is called, and no method derives or checks it.
     */
    private String id;
    /**
     * Creation time is kept as a String rather than a Date, so its format is set by whoever calls
     * setCreateTime, and nothing here parses or orders it.
     */
    private String createTime;
    private String createUser;
    /**
     * Same text convention as createTime. Setting it does not touch createTime or modifyUser.
     */
    private String modifyTime;
    private String modifyUser;
    private String proceessId;//流程实例ID
    /**
     * Held as a String, so a check against the listed codes must compare text such as "3". A value
     * outside the list is stored without complaint.
     */
    private String applyStatus;//申请状态(2.待提交 3.待审核 4.通过 5.不通过 6.重新提交)
    private String processTemplateConfigId;//流程模板id
    private String nextNode;//下一审核节点
    private String attachment;//附件
    private String stepNode;//当前步骤节点
    private String resourceId;
    /**
     * readId and readStatus are set independently. No method keeps them consistent with each other
     * or with applyStatus.
     */
    private String readId;
    private String readStatus;
    private String urgency;//紧急程度
    private String bussTitle;//业务标题
    private String approvalRemark;//审批备注
    private String peoples;//审批人
    /**
     * An int, so a bean never given a value reads 0, and that cannot be told apart from an
     * explicit setApprovalStatus(0).
     */
    private int approvalStatus;//审批通过
    private String title;//名称
    private String content;//内容
    private String thumbnail;//缩略图
    /**
     * Kept apart from attachment. Neither setter touches the other field, so the two can hold
     * different values.
     */
    private String accessory;
    private String issuer;//发文人
    private String userNumber;//发文人工号
    private String deptNumber;//发文部门编号
    private String department;//发文部门名称
    /**
     * Plain text with no parsing. Any separator between the stored ids is left to the caller.
     */
    private String sendString;//发送对象 存用户userNumber id onlyId
    private String releaseDate;//发布日期
    private String releaseStatus;//发布状态
    private String auditType;//审批方式
    /**
     * Starts at 0, and the setter replaces the value rather than adding to it. Counting one more
     * click means setClickNumber(getClickNumber() + 1), which turns 5 into 6.
     */
    private int clickNumber;//点击次
    /**
     * setIsTop has no range check, so it accepts any int, not only 0 or 1. A fresh bean reads 0.
     */
    private int isTop;// 是否置顶 0 不置顶 1置顶
    /**
     * Independent of isTop in this class. No method combines the two, so any ordering built from
     * both is computed by the caller.
     */
    private int topOrder;        //iSTop+topOrder
    private String isThree;//是否已查看
    /**
     * approver and approverUid are stored separately. Changing one leaves the other as it was
     * unless both setters are called.
     */
    private String approver;//审批人
    private String approverUid;//审批人id
    /**
     * Separate from sendString. Both are plain text, and setting one does not update the other.
     */
    private String sendObject;

    public String getSendObject() {
        return sendObject;
    }

    public void setSendObject(String sendObject) {
        this.sendObject = sendObject;
    }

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

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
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

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getBussTitle() {
        return bussTitle;
    }

    public void setBussTitle(String bussTitle) {
        this.bussTitle = bussTitle;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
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

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSendString() {
        return sendString;
    }

    public void setSendString(String sendString) {
        this.sendString = sendString;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    public int getIsTop() {
        return isTop;
    }

    /**
     * Stores the given int unchanged, so a value such as 2 is kept as 2.
     */
    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getTopOrder() {
        return topOrder;
    }

    public void setTopOrder(int topOrder) {
        this.topOrder = topOrder;
    }

    public String getIsThree() {
        return isThree;
    }

    public void setIsThree(String isThree) {
        this.isThree = isThree;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApproverUid() {
        return approverUid;
    }

    public void setApproverUid(String approverUid) {
        this.approverUid = approverUid;
    }
}
