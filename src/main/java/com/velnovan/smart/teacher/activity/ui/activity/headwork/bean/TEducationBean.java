/*
 * Holds one education record as twelve text properties, each null until set. Getters return what
 * was stored, setters overwrite without checks, and Serializable lets a record be written out
 * whole.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * A theme education (主题教育) record.
 */
public class TEducationBean implements Serializable {

    private String id;
    private String title;
    /**
     * businessType is stored as text, with no check against a list of types.
     */
    private String businessType;
    private String xn;
    private String xq;
    private String timeValue;
    /**
     * place, keynoteSpeaker and notekeeper are free-text values with no link to any user or
     * location object.
     */
    private String place;
    private String keynoteSpeaker;
    private String notekeeper;
    /**
     * participationClass is a single string, so several classes, if recorded, share one value, and
     * any splitting is left to the caller.
     */
    private String participationClass;
    /**
     * educationalContent has no length limit here; whatever text the setter gets, empty or null
     * included, comes back unchanged.
     */
    private String educationalContent;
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

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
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

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getKeynoteSpeaker() {
        return keynoteSpeaker;
    }

    public void setKeynoteSpeaker(String keynoteSpeaker) {
        this.keynoteSpeaker = keynoteSpeaker;
    }

    public String getNotekeeper() {
        return notekeeper;
    }

    public void setNotekeeper(String notekeeper) {
        this.notekeeper = notekeeper;
    }

    public String getParticipationClass() {
        return participationClass;
    }

    public void setParticipationClass(String participationClass) {
        this.participationClass = participationClass;
    }

    public String getEducationalContent() {
        return educationalContent;
    }

    public void setEducationalContent(String educationalContent) {
        this.educationalContent = educationalContent;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

}
