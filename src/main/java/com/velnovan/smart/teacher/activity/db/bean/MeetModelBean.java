/*
 * Serializable pair of an id and a templateName, both plain Strings that stay null until set.
 * Nothing here validates or links them.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class MeetModelBean implements Serializable {
    private String id;
    private String templateName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
