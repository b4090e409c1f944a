/*
 * Carries one LED publicity application as a mutable bean, pairing workflow fields (process id,
 * status, template id, current and next node, read state) with the request's own details such as
 * applicant, department, location, time span and broadcast text. Each field has one getter and one
 * setter that store and return the value unchanged, with no validation or conversion. Unlike
 * GymApply, createTime and the start and end times are Strings while modifyTime alone is a Date,
 * so callers must format and parse those times themselves.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear;

import java.util.Date;

/**
 * LED宣传申请表
 */
public class LedPropaganda {

    /**
     * Null until setId is called; nothing here generates it.
     */
    private String id;
    /**
     * 创建时间
     */
    private String createTime;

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

    private String resourceId;

    private String readId;

    private String readStatus;

    /**
     * 申请单号
     */
    private String applyNumber;

    /**
     * 申请人姓名
     */
    private String userName;

    /**
     * 工号
     */
    private String code;

    /**
     * 申请部门
     */
    private String applydepartment;

    /**
     * 联系方式
     */
    private String contactway;

    /**
     * 发布地点
     */
    private String publishlocation;

    /**
     * 结束时间
     */
    private String endtime;

    /**
     * 开始时间
     */
    private String starttime;

    /**
     * 广播内容
     */
    private String broadcastcontent;

    /**
     * 广播要求
     */
    private String broadcastrequest;

    /**
     * 附件
     */
    private String accessory;

    /**
     * 标题
     */
    private String title;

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
     * Returns the time text as set; no date format is enforced, so parsing it elsewhere may fail
     * on unexpected input.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * The only time field held as a Date; the reference passed in is stored directly, so later
     * changes to it show through getModifyTime.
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
     * As in GymApply, nextNode and stepNode are set separately and never derived from each other
     * or from processTemplateConfigId.
     */
    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getNextNode() {
        return nextNode;
    }

    /**
     * attachment and accessory are two separate fields with independent setters; setting one
     * leaves the other as it was.
     */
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

    /**
     * Set independently of readId; neither setter touches the other field.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    /**
     * Kept apart from id and oldId; no uniqueness check is made.
     */
    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Stored as given, with no check against userName.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setApplydepartment(String applydepartment) {
        this.applydepartment = applydepartment;
    }

    public String getApplydepartment() {
        return applydepartment;
    }

    public void setContactway(String contactway) {
        this.contactway = contactway;
    }

    public String getContactway() {
        return contactway;
    }

    public void setPublishlocation(String publishlocation) {
        this.publishlocation = publishlocation;
    }

    public String getPublishlocation() {
        return publishlocation;
    }

    /**
     * endtime and starttime are plain strings, so the class never compares them; an end before the
     * start, such as starttime "10:00" with endtime "09:00", is accepted as set.
     */
    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setBroadcastcontent(String broadcastcontent) {
        this.broadcastcontent = broadcastcontent;
    }

    public String getBroadcastcontent() {
        return broadcastcontent;
    }

    public void setBroadcastrequest(String broadcastrequest) {
        this.broadcastrequest = broadcastrequest;
    }

    public String getBroadcastrequest() {
        return broadcastrequest;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the given id only; nothing links it to the current id.
     */
    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public String getOldId() {
        return oldId;
    }
}
