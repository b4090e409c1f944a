/*
 * Describes a task record as it is listed and tracked after creation. It has the task fields also
 * found in AddTaskEntity, plus an id, task number, creator, sponsor, process and template
 * identifiers, apply, approval and read status, an approval remark, a next node, and create and
 * modify times. All thirty-three properties are strings, each in a private field with a plain
 * getter and setter, so the object only holds what its builder sets and returns it unchanged. It
 * implements Serializable so that a whole record can be written out and restored with Java object
 * serialization.
 */
package com.velnovan.smart.teacher.activity.model.task;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and copies serialized before the change then
 * fail to deserialize.
 */
public class TaskManagerEntity implements Serializable {

    private String createUser;
    private String id;
    private String sponsor;
    /**
     * executiveDeptList, executiveDepts, executiveDept and executiveDeptNumber are four
     * independent strings, and no setter updates another. Code that changes the executing
     * department must set each of them it depends on.
     */
    private String executiveDeptList;
    private String executiveDeptNumber;
    private String executiveDepts;
    private String taskName;
    private String resourceId;
    /**
     * applyStatus, approvalStatus and readStatus hold status values as text. The class defines no
     * allowed values and checks nothing, so comparisons must match the exact strings stored.
     */
    private String applyStatus;
    /**
     * The property keeps this spelling in its getter and setter. Any mapping by property name,
     * such as JSON binding, must use proceessId.
     */
    private String proceessId;
    private String accessory;
    private String executiveDept;
    private String accepter;
    private String documentContent;
    private String taskDescription;
    private String applyDept;
    private String realName;
    private String relevancyBusiness;
    private String processTemplateConfigId;
    private String title;
    /**
     * AddTaskEntity has askNo and askName, which have no counterpart here, while taskNo, id and
     * the status fields exist only in this class. Converting between the two classes therefore
     * means copying the shared fields one by one.
     */
    private String taskNo;
    private String taskStartTime;
    private String urgencyDegree;
    private String taskType;
    /**
     * accepterNum is a separate string, and nothing keeps it consistent with accepter.
     */
    private String accepterNum;
    private String modifyTime;
    private String approvalStatus;
    private String taskEndTime;
    /**
     * createTime and modifyTime are unparsed text. Sorting them as strings gives chronological
     * order only if every value uses the same zero-padded format.
     */
    private String createTime;
    private String nextNode;
    private String readStatus;
    private String approvalRemark;
    private String deptName;

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getExecutiveDepts() {
        return executiveDepts;
    }

    public void setExecutiveDepts(String executiveDepts) {
        this.executiveDepts = executiveDepts;
    }
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
    public String getExecutiveDeptList() {
        return executiveDeptList;
    }

    public void setExecutiveDeptList(String executiveDeptList) {
        this.executiveDeptList = executiveDeptList;
    }
    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getExecutiveDeptNumber() {
        return executiveDeptNumber;
    }

    public void setExecutiveDeptNumber(String executiveDeptNumber) {
        this.executiveDeptNumber = executiveDeptNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccepterNum() {
        return accepterNum;
    }

    public void setAccepterNum(String accepterNum) {
        this.accepterNum = accepterNum;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getUrgencyDegree() {
        return urgencyDegree;
    }

    public void setUrgencyDegree(String urgencyDegree) {
        this.urgencyDegree = urgencyDegree;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getDocumentContent() {
        return documentContent;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }

    public String getExecutiveDept() {
        return executiveDept;
    }

    public void setExecutiveDept(String executiveDept) {
        this.executiveDept = executiveDept;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getRelevancyBusiness() {
        return relevancyBusiness;
    }

    public void setRelevancyBusiness(String relevancyBusiness) {
        this.relevancyBusiness = relevancyBusiness;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getAccepter() {
        return accepter;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }


}
