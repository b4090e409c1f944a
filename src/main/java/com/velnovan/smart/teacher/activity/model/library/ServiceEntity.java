/*
 * Holds one content string for serialization, with a plain getter and setter.
 */
package com.velnovan.smart.teacher.activity.model.library;

import java.io.Serializable;

public class ServiceEntity implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
