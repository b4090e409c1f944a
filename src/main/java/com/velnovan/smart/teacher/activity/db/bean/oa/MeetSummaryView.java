/*
 * Holds one meeting summary as delivered to a reader: title, body, attachment, recipient and
 * sender, issue and creation times, and the read status with its time. All ten fields are Strings
 * with plain accessors. The bean does not tie readsStatus to readsTime, so a status can be set
 * without a time, and the reverse.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * A meeting summary sent to a reader (会议纪要阅收): who sent it, when, and whether it was read.
 */
public class MeetSummaryView implements Serializable {
    private String id;
    private String title;
    private String recipient;
    private String sender;
    /**
     * suedTime and createTime are separate values; neither is filled in from the other.
     */
    private String suedTime;
    private String createTime;
    /**
     * readsStatus is text, not a boolean, so callers compare it against whatever status strings
     * the data holds.
     */
    private String readsStatus;
    private String readsTime;
    /**
     * bodyContent is stored exactly as given; any markup in it is neither escaped nor stripped
     * here.
     */
    private String bodyContent;
    private String accessory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSuedTime() {
        return suedTime;
    }

    public void setSuedTime(String suedTime) {
        this.suedTime = suedTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReadsStatus() {
        return readsStatus;
    }

    public void setReadsStatus(String readsStatus) {
        this.readsStatus = readsStatus;
    }

    public String getReadsTime() {
        return readsTime;
    }

    public void setReadsTime(String readsTime) {
        this.readsTime = readsTime;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
