/*
 * Holds one template record as four strings: an id, a name, a type and the content. Each getter
 * returns its field exactly as last set, every field stays null until its setter runs, and nothing
 * ties the type to the content.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

public class TemplateBean implements Serializable {
    private String id;
    private String templateContent;
    private String templateName;
    private String templateType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
