/*
 * Holds one evaluation record as plain mutable state: string fields for identity, audit, workflow
 * and person or department details, plus five lists of nested records for the evaluation's parts.
 * Nothing is computed or checked here. Every field starts null and reads back exactly as last set
 * through its getter and setter pair. Implementing Serializable lets the object be written with
 * Java serialization, which works only if each list and its elements are serializable too. Callers
 * fill it field by field, so no order of calls is required.
 */
package com.velnovan.smart.teacher.activity.db.bean.rear.fudaoyuan;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.db.bean.InstructorInstallList;
import lib.goaltall.core.db.bean.StudentEvaluateInstallList;
import lib.goaltall.core.db.bean.SubitemWeightsInstallList;
import lib.goaltall.core.db.bean.TeacherTestInstallList;

/**
 * There is only the implicit no-argument constructor, so an instance starts empty and is filled
 * only through the setters.
 */
public class EvaluateMessage implements Serializable {

    private String id;

    /**
     * Create and modify times are kept as raw strings; no date format is parsed or enforced, so
     * ordering them depends on the format the producer used.
     */
    private String createTime;

    private String createUser;

    private String modifyTime;

    private String modifyUser;

    /**
     * The workflow fields (proceessId, status, template config, next and current step node) are
     * passed through unchanged; the class enforces no valid values or transitions between them.
     */
    private String proceessId;
    private String applyStatus;
    private String processTemplateConfigId;
    private String nextNode;
    private String attachment;
    private String stepNode;
    private String resourceId;
    private String readId;
    private String readStatus;//阅读状态
    private String urgency;//紧急程度
    private String remark;
    private String evaluateName;
    /**
     * Identifiers sit beside their display names (userNumber and userName, deptNumber and
     * deptName) with no link kept between them, so a caller changing one must update its partner
     * itself.
     */
    private String userNumber;
    private String deptNumber;
    private String evaluateNumber;
    private String phone;
    private String deptName;
    private String userName;
    private String evaluateYear;
    private String evaluate;
    /**
     * EvaluateRankInstallList resolves from this package, while the other four element types are
     * imported from the core library.
     */
    private List<EvaluateRankInstallList> evaluateRankInstallList;
    private List<InstructorInstallList> instructorInstallList;
    private List<StudentEvaluateInstallList> studentEvaluateInstallList;
    private List<SubitemWeightsInstallList> subitemWeightsInstallList;
    private List<TeacherTestInstallList> teacherTestInstallList;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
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

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getUrgency() {
        return urgency;
    }

    /**
     * The setter keeps the caller's list reference as is, so later adds or removes on that list
     * show through the getter, and passing null sets the field back to null.
     */
    public void setEvaluateRankInstallList(List<EvaluateRankInstallList> evaluateRankInstallList) {
        this.evaluateRankInstallList = evaluateRankInstallList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object;
     * the result is null until a list has been set.
     */
    public List<EvaluateRankInstallList> getEvaluateRankInstallList() {
        return evaluateRankInstallList;
    }

    public void setInstructorInstallList(List<InstructorInstallList> instructorInstallList) {
        this.instructorInstallList = instructorInstallList;
    }

    public List<InstructorInstallList> getInstructorInstallList() {
        return instructorInstallList;
    }

    public void setStudentEvaluateInstallList(List<StudentEvaluateInstallList> studentEvaluateInstallList) {
        this.studentEvaluateInstallList = studentEvaluateInstallList;
    }

    public List<StudentEvaluateInstallList> getStudentEvaluateInstallList() {
        return studentEvaluateInstallList;
    }

    public void setSubitemWeightsInstallList(List<SubitemWeightsInstallList> subitemWeightsInstallList) {
        this.subitemWeightsInstallList = subitemWeightsInstallList;
    }

    public List<SubitemWeightsInstallList> getSubitemWeightsInstallList() {
        return subitemWeightsInstallList;
    }

    public void setTeacherTestInstallList(List<TeacherTestInstallList> teacherTestInstallList) {
        this.teacherTestInstallList = teacherTestInstallList;
    }

    public List<TeacherTestInstallList> getTeacherTestInstallList() {
        return teacherTestInstallList;
    }

    /**
     * The accessors below follow a different order from the fields, but each pair reads and writes
     * only its own field.
     */
    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public String getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setEvaluateYear(String evaluateYear) {
        this.evaluateYear = evaluateYear;
    }

    public String getEvaluateYear() {
        return evaluateYear;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * evaluate is stored apart from evaluateName, evaluateNumber and evaluateYear; none of them is
     * derived from another.
     */
    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getEvaluate() {
        return evaluate;
    }
}
