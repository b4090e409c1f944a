/*
 * Holds one course schedule entry as strings: the course name, room, student count and several
 * scheduling fields. Each field is an independent string with a getter and setter, and nothing
 * here parses or checks them. Numeric-looking values such as studentNum must be converted by the
 * caller before any arithmetic or comparison.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

public class NewTremCourseEntity implements Serializable {
    private String courseName;
    private String courseXn;
    /**
     * The fields jc, jsz, qsz, xq and zc are stored unparsed, and their formats are set by
     * whatever fills them.
     */
    private String jc;
    private String jsz;
    private String qsz;
    private String roomName;
    private String semesterSchedule;
    private String studentNum;
    private String xq;
    private String zc;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseXn() {
        return courseXn;
    }

    public void setCourseXn(String courseXn) {
        this.courseXn = courseXn;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getJsz() {
        return jsz;
    }

    public void setJsz(String jsz) {
        this.jsz = jsz;
    }

    public String getQsz() {
        return qsz;
    }

    public void setQsz(String qsz) {
        this.qsz = qsz;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSemesterSchedule() {
        return semesterSchedule;
    }

    public void setSemesterSchedule(String semesterSchedule) {
        this.semesterSchedule = semesterSchedule;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }
}
