/*
 * Holds one work-log entry as eight text properties, each null until set. Getters return what was
 * stored, setters overwrite without checks, and Serializable lets an entry be written out whole.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * A monthly summary or other-matters entry (每月总结/其他事项) of the work log.
 */
public class WorkLogListBean implements Serializable {

    private String id;
    private String title;
    private String xn;
    private String xq;
    /**
     * timeValue is kept unparsed, so comparing entries by time means parsing it first.
     */
    private String timeValue;
    /**
     * conclusionContent and remark are separate free-text fields; setting one never touches the
     * other.
     */
    private String conclusionContent;
    private String remark;
    /**
     * accessory is a single string with no format check.
     */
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

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }

    public String getConclusionContent() {
        return conclusionContent;
    }

    public void setConclusionContent(String conclusionContent) {
        this.conclusionContent = conclusionContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

}
