/*
 * Flat serializable record whose sixteen String fields are named for an activity: its name, type,
 * dates, place, people involved and approval data. Each getter returns the value its setter
 * stored, with no parsing or cross-field checks. Callers therefore convert dates and statuses
 * themselves, and an unset field reads as null.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class SchollActivitisEntity implements Serializable {
    /**
     * accessory is held as one String. How it encodes attachments is not defined here.
     */
    private String accessory;
    /**
     * actEndDate and actStartDate are text. Nothing here checks that the start comes before the
     * end, or that either one is in a valid date form.
     */
    private String actEndDate;
    private String actName;
    private String actStartDate;
    private String actType;
    private String applyStatus;
    private String coOrganizer;
    private String createUser;
    private String introduce;
    private String mode;
    private String organizer;
    /**
     * participants is a single String, not a list. If it carries several names, splitting them is
     * up to the caller.
     */
    private String participants;
    private String personCharge;
    private String place;
    /**
     * proceessId keeps its three-e spelling in the getter and setter too, so any property-based
     * mapping uses the key proceessId. Renaming it changes that key.
     */
    private String proceessId;
    private String undertaker;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getActEndDate() {
        return actEndDate;
    }

    public void setActEndDate(String actEndDate) {
        this.actEndDate = actEndDate;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActStartDate() {
        return actStartDate;
    }

    public void setActStartDate(String actStartDate) {
        this.actStartDate = actStartDate;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCoOrganizer() {
        return coOrganizer;
    }

    public void setCoOrganizer(String coOrganizer) {
        this.coOrganizer = coOrganizer;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getPersonCharge() {
        return personCharge;
    }

    public void setPersonCharge(String personCharge) {
        this.personCharge = personCharge;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getUndertaker() {
        return undertaker;
    }

    public void setUndertaker(String undertaker) {
        this.undertaker = undertaker;
    }
}
