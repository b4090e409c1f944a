package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

public class MembershipFeeLManagerEntity implements Serializable {


    private String accessory;

    private String applyStatus;
    private String deptName;
    private String startTime;
    private String endTime;
    private String instructions;
    private String percentage;
    private String unionDuesTitle;
    private String wayCharge;
    private String proceessId;
    private String createUser;
    private String processTemplateConfigId;

    private String deptNumber;


    private String approvalStatus; //批准状态
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUnionDuesTitle() {
        return unionDuesTitle;
    }

    public void setUnionDuesTitle(String unionDuesTitle) {
        this.unionDuesTitle = unionDuesTitle;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getWayCharge() {
        return wayCharge;
    }

    public void setWayCharge(String wayCharge) {
        this.wayCharge = wayCharge;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }
}
