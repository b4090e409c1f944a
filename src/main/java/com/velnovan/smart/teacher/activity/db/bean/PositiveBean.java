/*
 * Carries one staff-regularisation application as a flat, serializable set of String properties:
 * record audit fields, process and workflow-node identifiers, read and urgency markers, and the
 * applicant's personal and department details. Each getter returns its field unchanged and each
 * setter overwrites it with no parsing or validation, so times, statuses and flags keep whatever
 * text format the supplier used. No call order is required, and any property may be null until it
 * is set.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

/**
 * 转正实体类
 */
public class PositiveBean implements Serializable {
    /**
     * id	string
     * 主键id
     * <p>
     * createUser	string
     * 操作用户
     * <p>
     * modifyTime	string
     * 操作时间
     * <p>
     * proceessId	string
     * 流程实例id
     * <p>
     * processTemplateConfigId	string
     *
     * 流程配置id
     */

    private String id;
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class's structure.
     * Adding, removing or retyping any field here changes that value, and instances serialized
     * before such a change can no longer be deserialized.
     */
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    /**
     * The triple-e spelling is part of the property name, and getProceessId and setProceessId use
     * it too. Renaming the field without its accessors breaks the name-based pairing that bean
     * tools rely on.
     */
    private String proceessId;
    /**
     * Free text like every other field; the class defines no allowed status values.
     */
    private String applyStatus;
    private String processTemplateConfigId;

    /**
     * nextNode	string
     * 下一个节点id
     * <p>
     * attachment	string
     * 附件
     * <p>
     * stepNode	string
     * 当前节点id
     * <p>
     * resourceId	string
     * 资源id
     * <p>
     * readId	string
     * 查阅人id
     * <p>
     * readStatus	string
     * 是否已查阅标识
     * <p>
     * urgency	string
     * 紧急程度
     */
    private String nextNode;
    private String attachment;
    private String stepNode;
    private String resourceId;
    private String readId;
    private String readStatus;
    private String urgency;
    private String bussTitle;

    /**
     * explains	string
     * 备注
     * <p>
     * formalStaffTime	string
     * 转正时间
     * <p>
     * probationOverTime	string
     * 实习结束时间
     * <p>
     * deptName	string
     * 部门名称
     */
    private String probationOverTime;
    /**
     * probationOverTime and formalStaffTime are independent strings, so nothing here ensures that
     * either one parses as a date or that one falls after the other.
     */
    private String formalStaffTime;
    private String explains;
    private String teacherId;
    private String personName;
    private String gender;
    /**
     * Stored as plain text, and because none of these fields is transient, it is written into the
     * serialized form along with personName and gender.
     */
    private String identityNo;
    private String deptName;
    /**
     * A field separate from attachment; the class neither copies between the two nor prefers one
     * over the other.
     */
    private String accessory;
    /**
     * A single String, not a collection; any list it encodes is neither split nor checked here.
     */
    private String uids;

    /**
     * Getters hand back the stored reference, but String is immutable, so callers cannot change
     * the bean through a returned value.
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

    public String getProbationOverTime() {
        return probationOverTime;
    }

    public void setProbationOverTime(String probationOverTime) {
        this.probationOverTime = probationOverTime;
    }

    public String getFormalStaffTime() {
        return formalStaffTime;
    }

    public void setFormalStaffTime(String formalStaffTime) {
        this.formalStaffTime = formalStaffTime;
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
