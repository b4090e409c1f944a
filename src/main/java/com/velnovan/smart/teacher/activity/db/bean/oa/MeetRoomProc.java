/*
 * Holds one meeting room booking as nineteen String fields, each with a plain getter and setter
 * and no checks. The fields cover the approval record (id, process id, status), the meeting itself
 * (name, theme, convene time, used date and time, participants, content), the applicant (creator,
 * name, number, department, contact), and attachment and QR code text. No field is derived from
 * another, so every value reads back exactly as it was last set, or null if it was never set.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * A meeting-room booking as the approval list shows it (会议室申请).
 */
public class MeetRoomProc implements Serializable {
    private String id;
    /**
     * The field and both accessors use the spelling proceessId, so the bean property has that
     * exact name.
     */
    private String proceessId;
    private String applyStatus;
    private String meetingName;
    private String meetingTheme;
    /**
     * meetingConveneTime, usedDate and usedTime are three separate Strings; the bean does not
     * parse them or keep them consistent with each other.
     */
    private String meetingConveneTime;
    private String usedDate;
    private String usedTime;
    private String conveneMeeting;
    /**
     * Participants are held in one String rather than a list, so any split into names happens
     * outside this class.
     */
    private String keyParticipantsName;
    private String meetingContent;
    /**
     * createUser and userName are separate fields; setting one leaves the other unchanged.
     */
    private String createUser;
    private String createTime;
    private String userName;
    /**
     * Held as text, so leading zeros and non-digit characters are kept as given.
     */
    private String userNumber;
    private String deptName;
    private String contactWay;
    private String accessory;
    /**
     * qrcode is stored as text; the bean neither generates nor decodes it.
     */
    private String qrcode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingTheme() {
        return meetingTheme;
    }

    public void setMeetingTheme(String meetingTheme) {
        this.meetingTheme = meetingTheme;
    }

    public String getMeetingConveneTime() {
        return meetingConveneTime;
    }

    public void setMeetingConveneTime(String meetingConveneTime) {
        this.meetingConveneTime = meetingConveneTime;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public String getConveneMeeting() {
        return conveneMeeting;
    }

    public void setConveneMeeting(String conveneMeeting) {
        this.conveneMeeting = conveneMeeting;
    }

    public String getKeyParticipantsName() {
        return keyParticipantsName;
    }

    public void setKeyParticipantsName(String keyParticipantsName) {
        this.keyParticipantsName = keyParticipantsName;
    }

    public String getMeetingContent() {
        return meetingContent;
    }

    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
