/*
 * Flat serializable record whose fields are named for a student's leave request. It has eighteen
 * String fields covering the person, the class, the dates, the reason and the approval flow, plus
 * a boolean checked and an int state. Each getter returns exactly what its setter stored, with no
 * parsing or checks. Dates, day counts and status codes therefore stay as text, and any conversion
 * happens in callers.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class LevelDetialEntity implements Serializable {
    /**
     * accessory is a single String. How it encodes attachments is not defined here.
     */
    private String accessory;
    private String applyStatus;
    private String className;
    private String createTime;
    /**
     * endtime and starttime are both text. Nothing checks that the start comes before the end, so
     * a reversed pair is stored as is.
     */
    private String endtime;
    private String gender;
    private String id;
    private String instructor;
    /**
     * isLeaveschool is a String, not a boolean. Callers compare it as text against whatever values
     * the source sends.
     */
    private String isLeaveschool;
    /**
     * leaveDay is text. A value such as "1.5" must be parsed by the caller before any arithmetic,
     * and it is null if never set.
     */
    private String leaveDay;
    private String leaveReason;
    private String leaveType;
    private String majorName;
    private String nextNode;
    private String phoneNumber;
    /**
     * The three-e spelling also appears in getProceessId and setProceessId, so any property-based
     * mapping uses the key proceessId. Correcting the spelling would change that key.
     */
    private String proceessId;
    private String starttime;
    private String studentName;
    /**
     * On a new instance checked is false and state is 0. No other setter touches either of them.
     */
    private boolean checked;
    /**
     * state is an int kept apart from the String applyStatus. Setting one does not update the
     * other.
     */
    private int state;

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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getIsLeaveschool() {
        return isLeaveschool;
    }

    public void setIsLeaveschool(String isLeaveschool) {
        this.isLeaveschool = isLeaveschool;
    }

    public String getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(String leaveDay) {
        this.leaveDay = leaveDay;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
