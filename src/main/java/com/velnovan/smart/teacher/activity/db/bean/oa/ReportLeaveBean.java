/*
 * Holds one leave report application as ten String fields with plain accessors: title, leave type,
 * start and end times, offset leave time, status, process id, creator, department and attachment.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the fields;
 * changing the field list makes older serialized instances unreadable.
 */
public class ReportLeaveBean implements Serializable {
    private String accessory;
    private String applyStatus;
    private String createUser;
    private String deptName;
    private String leaveEndTime;
    private String leaveStartTime;
    private String leaveType;
    /**
     * offsetLeaveTime is its own String and is not computed from leaveStartTime and leaveEndTime.
     */
    private String offsetLeaveTime;
    /**
     * The field and both accessors use the spelling proceessId, so the bean property has that
     * exact name.
     */
    private String proceessId;
    private String title;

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

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getOffsetLeaveTime() {
        return offsetLeaveTime;
    }

    public void setOffsetLeaveTime(String offsetLeaveTime) {
        this.offsetLeaveTime = offsetLeaveTime;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
