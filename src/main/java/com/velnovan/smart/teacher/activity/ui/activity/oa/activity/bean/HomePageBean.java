/*
 * Serializable holder of one message record, with the same fields as InformationReleaseBean except
 * issueCode. The two classes share no code, so changing a field in one leaves the other as it was.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean;

import java.io.Serializable;

/**
 * A published classroom message (informationIssue record): type 1 作业, 2 通知, 3 其他; sendType 1 定时发送; homework 1 需要提交.
 */
public class HomePageBean implements Serializable {
    /**
     * The record key, kept as text, so no numeric range applies.
     */
    private String id;
    private String title;
    private String teacherCode;
    private String courseName;
    private String courseCode;
    private String className;
    /**
     * zc, xq, sendType, homework, type and sendState are primitive int. A value the source leaves
     * out reads as 0, which looks the same as a real 0.
     */
    private int zc;
    /**
     * jc is text while zc above is int, so the two cannot be compared or combined without
     * converting one of them.
     */
    private String jc;
    private String whatDay;
    private String xn;
    private int xq;
    private String receiveObject;
    /**
     * A record without sendType gets 0, which is not the value 1 listed above.
     */
    private int sendType;
    /**
     * Kept as the string received; nothing here parses it or checks it against sendType.
     */
    private String sendTime;
    /**
     * An int here, while StudentSignMessage keeps a String field of the same name.
     */
    private int homework;
    private String accessory;
    /**
     * Reads 0 when absent, which lies outside the three values listed above.
     */
    private int type;
    private int sendState;
    /**
     * Kept whole as one String, with no length limit or formatting applied.
     */
    private String content;
    private String createUser;
    /**
     * createTime and modifyTime are plain text, with no parsing or time zone handling.
     */
    private String createTime;
    private String modifyTime;

    public String getId() {
        return id;
    }

    /**
     * Setters store whatever they get, with no range or null checks: setType(7) keeps 7.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getZc() {
        return zc;
    }

    public void setZc(int zc) {
        this.zc = zc;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getWhatDay() {
        return whatDay;
    }

    public void setWhatDay(String whatDay) {
        this.whatDay = whatDay;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public int getXq() {
        return xq;
    }

    public void setXq(int xq) {
        this.xq = xq;
    }

    public String getReceiveObject() {
        return receiveObject;
    }

    public void setReceiveObject(String receiveObject) {
        this.receiveObject = receiveObject;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getHomework() {
        return homework;
    }

    public void setHomework(int homework) {
        this.homework = homework;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
