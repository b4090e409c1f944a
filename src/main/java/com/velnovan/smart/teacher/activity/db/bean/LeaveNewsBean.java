/*
 * Serializable holder for a single text value, content, which stays null until setContent stores
 * one.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class LeaveNewsBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
