/*
 * Carries one gym application record as a mutable bean whose fields, from audit times and users to
 * workflow ids and nodes and the booking's own details, are read and written through paired
 * getters and setters. No method validates, converts or links fields, so values come back exactly
 * as set and unset fields read as null. The four Date fields are stored and returned as the same
 * mutable objects, so callers that change a returned Date also change this record.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

import java.util.Date;

/**
 * 体育馆申请表
 */
public class GymApply {

    /**
     * Stays null until setId is called; no value is generated here.
     */
    private String id;
    /**
     * 创建时间
     */
    private java.util.Date createTime;

    /**
     * 创建用户
     */
    private String createUser;

    /**
     * 修改时间
     */
    private java.util.Date modifyTime;

    /**
     * 修改用户
     */
    private String modifyUser;

    /**
     * 流程编号
     */
    private String proceessId;

    /**
     * 申请状态
     */
    private String applyStatus;

    /**
     * 流程模板id
     */
    private String processTemplateConfigId;

    /**
     * 下一节点
     */
    private String nextNode;

    /**
     * 附件
     */
    private String attachment;

    /**
     * 当前节点
     */
    private String stepNode;

    /**
     * Stored and returned unchanged; the class attaches no format to it.
     */
    private String resourceId;

    /**
     * readId and readStatus are set separately; neither setter updates the other.
     */
    private String readId;

    private String readStatus;

    /**
     * Kept apart from id and oldId; nothing checks that it is unique.
     */
    private String number;

    private String title;

    /**
     * 用户名
     */
    private String username;

    /**
     * 用户编号
     */
    private String userNumber;

    // 用户类型
    private String userType;

    /**
     * 部门名
     */
    private String deptName;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 悬挂位置
     */
    private String suspensionLocation;

    /**
     * 开始时间
     */
    private Date timeStart;

    /**
     * 结束时间
     */
    private Date timeStop;

    /**
     * 内容
     */
    private String content;

    /**
     * 说明
     */
    private String instructions;
    /**
     * 旧记录id
     */
    private String oldId;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the caller's Date reference rather than a copy, so later changes to that Date change
     * the stored creation time too.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Same reference rule as createTime; nothing sets it automatically when other setters run.
     */
    public void setModifyTime(java.util.Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public java.util.Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    /**
     * nextNode and stepNode are independent strings; moving a record forward means setting both,
     * as no method advances one from the other.
     */
    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Free text with no fixed set of values checked here.
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setSuspensionLocation(String suspensionLocation) {
        this.suspensionLocation = suspensionLocation;
    }

    public String getSuspensionLocation() {
        return suspensionLocation;
    }

    /**
     * No check that timeStart comes before timeStop, so a start after the stop, or a null on
     * either side, is accepted.
     */
    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    public java.util.Date getTimeStart() {
        return timeStart;
    }

    /**
     * Keeps the caller's Date reference, as setTimeStart does.
     */
    public void setTimeStop(Date timeStop) {
        this.timeStop = timeStop;
    }

    public java.util.Date getTimeStop() {
        return timeStop;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getInstructions() {
        return instructions;
    }

    /**
     * Only stores the given id; no link to the current id is checked or made.
     */
    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public String getOldId() {
        return oldId;
    }
}
