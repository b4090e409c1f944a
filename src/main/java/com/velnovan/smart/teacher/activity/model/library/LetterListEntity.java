/*
 * Holds one letter entry: its title, connect text, recipients, reply, and creation and
 * modification times, all as strings. Each field has a plain getter and setter.
 */
package com.velnovan.smart.teacher.activity.model.library;

import java.io.Serializable;

public class LetterListEntity implements Serializable {
    private String connect;
    private String createTime;
    private String modifyTime;
    private String recipients;
    /**
     * reply is an independent string that stays null until it is set.
     */
    private String reply;
    private String title;

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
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

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
