/*
 * Holds one dimission request record as plain String fields, each with a getter and setter and no
 * logic. It carries the same workflow fields as Annotation (process and template ids, apply
 * status, next and step node, resource, read id and read status). Alongside these sit the person's
 * details, the dimission time, an explanation and attachments.
 */
package com.velnovan.smart.teacher.activity.db.bean;

/**
 * Unlike Annotation, this class does not implement Serializable, so writing an instance through
 * Java serialization throws NotSerializableException.
 */
public class DimissionBean {

    /**
     * Every field is a String and starts as null; setters store their argument unchanged, with no
     * trimming, format checks or null guards.
     */
    private String id;
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    /**
     * The field and its accessors keep the spelling proceessId, matching Annotation, so anything
     * that binds this property by name must use that exact spelling.
     */
    private String proceessId;
    private String applyStatus;
    private String processTemplateConfigId;
    private String nextNode;
    /**
     * attachment and accessory are separate fields with separate accessors; setting one leaves the
     * other untouched.
     */
    private String attachment;
    private String stepNode;
    private String resourceId;
    private String readId;
    private String readStatus;
    private String urgency;
    private String bussTitle;
    private String teacherId;
    private String personName;
    private String gender;
    /**
     * identityNo is held as a plain String and returned as is by its getter; nothing here masks or
     * validates it.
     */
    private String identityNo;
    private String deptName;
    private String positionName;
    /**
     * dimissionTime, like createTime and modifyTime, is text kept exactly as set; nothing here
     * parses it, so ordering or comparing times needs a conversion by the caller.
     */
    private String dimissionTime;
    private String explains;
    private String accessory;
    /**
     * uids is a single String field; no parsing or splitting of it happens here.
     */
    private String uids;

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

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDimissionTime() {
        return dimissionTime;
    }

    public void setDimissionTime(String dimissionTime) {
        this.dimissionTime = dimissionTime;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getUids() {
        return uids;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }
}
