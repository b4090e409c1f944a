/*
 * Carries sender, recipient, department and approval-flow fields as a mutable bean. Each getter
 * returns the field as stored and each setter replaces it, with no validation and no link between
 * fields. Every field is a String except approvalStatus, an int that reads 0 until set; the rest
 * start as null.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

public class NoticeBean {

    private String id;//公文id
    private String createTime;//创建时间
    private String createUser;//创建人
    private String modifyTime;//修改时间
    private String proceessId;//流程实例ID

    /**
     * Stored apart from submitStatus, which uses a similar code list. No method syncs the two, so
     * code reading one sees nothing written to the other.
     */
    private String applyStatus;//申请状态(2.待提交 3.待审核 4.通过 5.不通过 6.重新提交)
    private String processTemplateConfigId;//流程模板id
    private String nextNode;//下一审核节点

    private String sendContent;//发送内容--不传 从详情获取
    /**
     * Held as a String, so "0" and "1" are text, and any other value is stored as given.
     */
    private String isNote; //是否短信提示     0否   1是    //什么都不传

    private String submitStatus;//提交状态(2.待提交 3.待审批 4.通过 5.不通过)-- 获取 不传
    /**
     * An int defaulting to 0. No code here maps it to applyStatus or submitStatus.
     */
    private int approvalStatus;

    /**
     * Plain text, with no check against a fixed set of values.
     */
    private String auditType;

    /**
     * deptName and deptNumber are set separately and never cross-checked.
     */
    private String deptName;
    private String deptNumber;
    private String sendTitle;
    /**
     * senderUserNumber and sender are independent fields, so updating one leaves the other
     * unchanged.
     */
    private String senderUserNumber;
    /**
     * Plain text. No method interprets it or uses it to select recipients.
     */
    private String sendType;

    private String sender;
    /**
     * recipientsUserNumber and recipients are stored separately. Nothing splits either value or
     * checks that the two match.
     */
    private String recipientsUserNumber;
    private String recipients;

    /**
     * A single String. No method parses its contents.
     */
    private String accessory;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }


    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSendTitle() {
        return sendTitle;
    }

    public void setSendTitle(String sendTitle) {
        this.sendTitle = sendTitle;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getIsNote() {
        return isNote;
    }

    public void setIsNote(String isNote) {
        this.isNote = isNote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(String submitStatus) {
        this.submitStatus = submitStatus;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getSenderUserNumber() {
        return senderUserNumber;
    }

    public void setSenderUserNumber(String senderUserNumber) {
        this.senderUserNumber = senderUserNumber;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getRecipientsUserNumber() {
        return recipientsUserNumber;
    }

    public void setRecipientsUserNumber(String recipientsUserNumber) {
        this.recipientsUserNumber = recipientsUserNumber;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
