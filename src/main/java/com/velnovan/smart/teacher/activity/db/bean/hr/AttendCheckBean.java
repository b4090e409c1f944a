/*
 * Holds one attendance record: teacher and department identifiers, a date, morning and afternoon
 * sign-in and sign-out times with a status string for each, and numeric late, leave-early and
 * absence figures. Every member is a plain field with a getter and setter pair. No method reads
 * another field, checks its input or derives a value, so the code that fills the object must keep
 * related values in step, such as a sign-in time and its status. String fields start as null and
 * numeric fields start at zero until they are set.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/**
 * There is no declared serialVersionUID, so the JVM derives one from the class structure. Adding,
 * removing or retyping any field changes it, and copies serialized before that change then fail to
 * deserialize with InvalidClassException.
 */
public class AttendCheckBean implements Serializable {
    private String id;//主键id
    private String afternoonEndStatus;//下午签退状态
    /**
     * All time values here are raw Strings in whatever format the caller supplied. Nothing parses
     * them, so comparing two times, for example to judge lateness, needs parsing outside this
     * class.
     */
    private String morningBeginTime;//早签到时间
    private String afternoonBeginTime;//下午签到时间


    public String getValidAttendanceTime() {
        return validAttendanceTime;
    }

    public void setValidAttendanceTime(String validAttendanceTime) {
        this.validAttendanceTime = validAttendanceTime;
    }

    private String validAttendanceTime;//有效考勤时间

    public String getAfternoonEndTime() {
        return afternoonEndTime;
    }

    public void setAfternoonEndTime(String afternoonEndTime) {
        this.afternoonEndTime = afternoonEndTime;
    }

    public String getMorningBeginTime() {
        return morningBeginTime;
    }

    public void setMorningBeginTime(String morningBeginTime) {
        this.morningBeginTime = morningBeginTime;
    }

    public String getMorningEndTime() {
        return morningEndTime;
    }

    public void setMorningEndTime(String morningEndTime) {
        this.morningEndTime = morningEndTime;
    }

    private String afternoonEndTime;//下午签退时间
    private String morningEndTime;//上午签退时间


    public String getAfternoonEndStatus() {
        return afternoonEndStatus;
    }

    public void setAfternoonEndStatus(String afternoonEndStatus) {
        this.afternoonEndStatus = afternoonEndStatus;
    }


    /**
     * validFlag is a primitive int, so a record where it was never set reads back as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int validFlag;
    private int leaveEarlyTime;//早退时间
    private String appearName;//考勤状态名称
    private String morningBeginStatus;//早签到状态
    private String date;//考勤日期
    private String modifyTime;
    private String morningEndStatus;//上午签退状态
    public int getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public int getLeaveEarlyTime() {
        return leaveEarlyTime;
    }

    public void setLeaveEarlyTime(int leaveEarlyTime) {
        this.leaveEarlyTime = leaveEarlyTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppearName() {
        return appearName;
    }

    public void setAppearName(String appearName) {
        this.appearName = appearName;
    }

    public String getMorningBeginStatus() {
        return morningBeginStatus;
    }

    public void setMorningBeginStatus(String morningBeginStatus) {
        this.morningBeginStatus = morningBeginStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getMorningEndStatus() {
        return morningEndStatus;
    }

    public void setMorningEndStatus(String morningEndStatus) {
        this.morningEndStatus = morningEndStatus;
    }

    public double getAbsenteeismTime() {
        return absenteeismTime;
    }

    public void setAbsenteeismTime(double absenteeismTime) {
        this.absenteeismTime = absenteeismTime;
    }

    /**
     * absenteeismTime is the only double field here, and its setter stores the value exactly as
     * given, including negative values or NaN.
     */
    private double absenteeismTime;//旷工时间
    private String afternoonBeginStatus;//下午签到状态
    private String attendanceTime;
    private String teacherId;
    private String teacherName;
    private String createTime;
    /**
     * appearTime, attendanceTime and the four per-session times are independent fields, and
     * setting one never updates another.
     */
    private String appearTime;//考勤时间
    /**
     * lateTime and leaveEarlyTime are ints, so they cannot hold a fractional value, unlike the
     * double absenteeismTime. The class itself fixes no unit for any of them.
     */
    private int lateTime;//迟到时长
    private String deptName;//部门名称

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    private String deptNumber;//部门编号

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }


    public String getAfternoonBeginTime() {
        return afternoonBeginTime;
    }

    public void setAfternoonBeginTime(String afternoonBeginTime) {
        this.afternoonBeginTime = afternoonBeginTime;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAppearTime() {
        return appearTime;
    }

    public void setAppearTime(String appearTime) {
        this.appearTime = appearTime;
    }

    public String getAfternoonBeginStatus() {
        return afternoonBeginStatus;
    }

    public void setAfternoonBeginStatus(String afternoonBeginStatus) {
        this.afternoonBeginStatus = afternoonBeginStatus;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getLateTime() {
        return lateTime;
    }

    public void setLateTime(int lateTime) {
        this.lateTime = lateTime;
    }

}
