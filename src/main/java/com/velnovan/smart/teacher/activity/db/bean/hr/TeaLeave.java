/*
 * Holds one teacher leave application as fourteen String fields, each with a plain getter and
 * setter and no checks. Every value is text, so times and status codes keep whatever form they
 * were given. Nothing in the bean ties the leave duration to the start and end times.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the runtime computes one from the
 * class shape; adding, removing or renaming a field changes it, and instances serialized before
 * the change can no longer be read back.
 */
public class TeaLeave implements Serializable {
    private String accessory;
    private String applyStatus;
    private String createUser;
    private String deptName;
    private String id;
    /**
     * leaveStartTime and leaveEndTime are plain Strings, so the bean never checks that the end
     * comes after the start.
     */
    private String leaveEndTime;
    private String leaveReason;
    private String leaveStartTime;
    /**
     * leaveTime is stored on its own and is not computed from the start and end times; changing
     * either time leaves it as it was.
     */
    private String leaveTime;
    private String leaveType;
    private String positionClass;
    /**
     * The field, getter and setter all use the spelling proceessId, so under JavaBeans naming the
     * property is proceessId.
     */
    private String proceessId;
    private String realName;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getPositionClass() {
        return positionClass;
    }

    public void setPositionClass(String positionClass) {
        this.positionClass = positionClass;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
