/*
 * Serializable holder of one student's submission, with plain getters and setters. Its issueCode
 * field pairs it with an InformationReleaseBean carrying the same value.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean;

import java.io.Serializable;

/**
 * One student's submission of a homework (informationIssue/checkHomeworkDetail row); submit 1 提交.
 */
public class StudentSignMessage implements Serializable {
    private String id;
    /**
     * Matching against InformationReleaseBean.getIssueCode() needs equals, since == compares
     * references.
     */
    private String issueCode;
    private String studentName;
    /**
     * studentCode is text, so leading zeros and letters are kept.
     */
    private String studentCode;
    private String deptName;
    private String majorName;
    private String studentClassName;
    /**
     * A String here, unlike the int homework on HomePageBean and InformationReleaseBean; the value
     * is kept as text with no parsing.
     */
    private String homework;
    private String accessory;
    /**
     * Primitive int, so a missing value reads as 0, which is not the submitted value 1 listed
     * above.
     */
    private int submit;
    /**
     * submitTime and modifyTime stay as text, and no date parsing is done here.
     */
    private String submitTime;
    private String modifyTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getStudentClassName() {
        return studentClassName;
    }

    public void setStudentClassName(String studentClassName) {
        this.studentClassName = studentClassName;
    }

    public String getHomework() {
        return homework;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public int getSubmit() {
        return submit;
    }

    /**
     * Stores any int, so values other than 0 and 1 pass through unchanged.
     */
    public void setSubmit(int submit) {
        this.submit = submit;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
