/*
 * Holds one received notice as plain Strings, each with a getter and setter and nothing else, so
 * no parsing, checking or defaulting happens here and any field stays null until set. The meeting
 * fields sit beside the general ones, and nothing in this class ties them to type or clears them
 * for other kinds of notice. readStatus is text rather than a flag, so callers test it by exact
 * string comparison.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * 通知接收：发给当前用户的一条通知及其阅读状态
 */
public class NoticeReceve implements Serializable {
    /**
     * Identity of the received notice, kept as text, so compare it with equals rather than ==.
     */
    private String id;
    private String type;// 通知类型，“会议”为会议通知
    private String receptionTitle;// 标题
    private String receptionContent;// 内容(html)
    private String sender;// 发送人
    private String deptName;// 发送部门
    private String createUser;
    /**
     * Kept exactly as set; any ordering by time needs the caller to parse it first.
     */
    private String createTime;
    /**
     * Several attachment ids share this one string, so callers split it on commas themselves;
     * nothing here trims the pieces or drops empty ones.
     */
    private String accessory;// 附件id，逗号分隔
    private String readStatus;// 未读/已读
    private String meetingName;// 会议名称
    private String meetingConveneTime;// 会议时间
    private String keyParticipantsName;// 参会人员

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReceptionTitle() {
        return receptionTitle;
    }

    public void setReceptionTitle(String receptionTitle) {
        this.receptionTitle = receptionTitle;
    }

    public String getReceptionContent() {
        return receptionContent;
    }

    public void setReceptionContent(String receptionContent) {
        this.receptionContent = receptionContent;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingConveneTime() {
        return meetingConveneTime;
    }

    public void setMeetingConveneTime(String meetingConveneTime) {
        this.meetingConveneTime = meetingConveneTime;
    }

    public String getKeyParticipantsName() {
        return keyParticipantsName;
    }

    public void setKeyParticipantsName(String keyParticipantsName) {
        this.keyParticipantsName = keyParticipantsName;
    }
}
