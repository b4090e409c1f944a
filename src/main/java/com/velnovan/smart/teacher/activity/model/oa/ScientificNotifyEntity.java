/*
 * Holds one sent-document record with its approval-flow state as plain String properties, each
 * with a getter and setter and no logic or validation. Every value, including times, statuses and
 * id fields, stays a String, so parsing, formatting and checking are left to whoever fills or
 * reads it. It implements Serializable, so an instance and all its fields can travel through Java
 * serialization, for example in Android Intent extras or Bundles.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and stops older serialized copies from reading back.
 */
public class ScientificNotifyEntity implements Serializable {
    private String  accessory; //	附件名称	String
    private String  applyStatus; //	申请状态		String
    private String  approvalRemark; //	审核备注		String
    private String  approvalStatus; //	审核状态		String
    private String  attachment; //	附件		String
    private String  auditType; //	审核类型		String
    private String  bussTitle; //	标题	String
    /**
     * createTime, modifyTime and sendTime are unparsed strings in whatever format the source gave.
     * Comparing them as text orders them correctly only if that format is fixed-width and
     * year-first.
     */
    private String  createTime; //	创建时间	String
    private String  createUser; //	创建人	String
    private String  deptId; //	部门ID	String
    private String  deptName; //	部门名称	String
    private String  deptNumber; //	部门标识	String
    private String  id; //	ID	String
    /**
     * isNote is a String, not a boolean, so its values are whatever the source sends and must be
     * compared as text.
     */
    private String  isNote; //	是否需要传阅	String
    private String  modifyTime; //	修改时间	String
    private String  modifyUser; //	修改人	String
    private String  nextNode; //	下一步节点	String
    /**
     * peoples, recipients and recipientsUids are each one String. If they hold several entries,
     * callers must do the splitting.
     */
    private String  peoples; //	用户名ID	String
    /**
     * The getter and setter keep the proceessId spelling, so the bean property seen by any
     * bean-based mapper is proceessId.
     */
    private String  proceessId; //	流程ID	String
    private String  processTemplateConfigId; //	流程模板配置ID	String
    private String  readId; //	已阅读ID String
    private String  readStatus; //	阅读状态	String
    private String  realName; //	用户姓名	String
    private String  recipients; //	收件人	String
    private String  recipientsUids; //	收件人ID String
    private String  resourceId; //	资源ID	String
    private String  sendContent; //	正文	String
    private String  sendTime; //	发文时间	String
    private String  sendTitle;//	发文标题	String
    /**
     * stepNode and nextNode both hold node values as Strings, and nothing here keeps them
     * consistent with each other or with approvalStatus.
     */
    private String  stepNode; //	当前节点	String
    private String  uid;  //	用户ID	String
    private String  urgency; //	紧急程度	String
    private String  userNumber;  //	用户标识	String

    /**
     * The getters and setters map one to one onto the fields with no copying or checks, so null
     * goes in and comes out as is. Their names define the bean property names, so renaming one
     * changes what bean-based serializers read or write.
     */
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

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getBussTitle() {
        return bussTitle;
    }

    public void setBussTitle(String bussTitle) {
        this.bussTitle = bussTitle;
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

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsNote() {
        return isNote;
    }

    public void setIsNote(String isNote) {
        this.isNote = isNote;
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

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getRecipientsUids() {
        return recipientsUids;
    }

    public void setRecipientsUids(String recipientsUids) {
        this.recipientsUids = recipientsUids;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendTitle() {
        return sendTitle;
    }

    public void setSendTitle(String sendTitle) {
        this.sendTitle = sendTitle;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
