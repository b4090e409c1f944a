/*
 * Collects the values entered for a new task as mutable string properties. They cover the title,
 * task name and type, start and end times, urgency, description and document content, plus an
 * attachment reference, the executing department and accepter, and applicant and request fields.
 * Every field starts as null and is filled only through its setter. Nothing here validates,
 * converts or cross-checks fields, so any required-field or date-order rule must be applied by the
 * code that fills or reads the object.
 */
package com.velnovan.smart.teacher.activity.model.task;

/**
 * It does not implement Serializable, unlike TaskManagerEntity, so it cannot be written out with
 * Java object serialization as it stands.
 */
public class AddTaskEntity {
    private String resourceId;
    private String title;
    private String accessory;
    private String executiveDept;
    /**
     * executiveDeptNumber and executiveDept are separate strings, and nothing ties them together.
     * Changing one through its setter leaves the other unchanged, so a caller that relies on both
     * must set both.
     */
    private String executiveDeptNumber;
    private String accepter;
    private String relevancyBusiness;
    private String askNo;
    private String taskName;
    private String taskType;
    /**
     * Start and end times are kept as text in whatever format the caller supplies. The class never
     * parses them, so an end time earlier than the start time is not rejected here.
     */
    private String taskStartTime;
    private String taskEndTime;
    private String askName;
    private String applyDept;
    private String documentContent;
    private String realName;
    private String urgencyDegree;
    private String taskDescription;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getExecutiveDept() {
        return executiveDept;
    }

    public void setExecutiveDept(String executiveDept) {
        this.executiveDept = executiveDept;
    }

    public String getDocumentContent() {
        return documentContent;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }
    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }
    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public String getAskName() {
        return askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAskNo() {
        return askNo;
    }

    public void setAskNo(String askNo) {
        this.askNo = askNo;
    }

    public String getAccepter() {
        return accepter;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

    public String getExecutiveDeptNumber() {
        return executiveDeptNumber;
    }

    public void setExecutiveDeptNumber(String executiveDeptNumber) {
        this.executiveDeptNumber = executiveDeptNumber;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getUrgencyDegree() {
        return urgencyDegree;
    }

    public void setUrgencyDegree(String urgencyDegree) {
        this.urgencyDegree = urgencyDegree;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getRelevancyBusiness() {
        return relevancyBusiness;
    }

    public void setRelevancyBusiness(String relevancyBusiness) {
        this.relevancyBusiness = relevancyBusiness;
    }

}
