/*
 * Serializable record for one requested document, holding its accessory, asker name, content, type
 * and title as strings, plus a select flag for marking it in a list.
 */
package com.velnovan.smart.teacher.activity.model.task;

import java.io.Serializable;

public class AskEntity implements Serializable {
    /**
     * Every text field starts null, and each getter returns null until its setter has been called.
     */
    private String accessory;
    private String askName;
    private String documentContent;
    private String documentType;
    private String title;
    /**
     * select defaults to false and is not tied to any other field; the code that shows the list
     * sets and reads it.
     */
    private boolean select;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAskName() {
        return askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    public String getDocumentContent() {
        return documentContent;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
