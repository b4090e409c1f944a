/*
 * Serializable set of registration answers, all kept as Strings. It covers places (province, city,
 * county, township, destination, place of domicile), times, temperature, body state, vaccination
 * details and several fields named whether…. JiaQi extends it and also holds a second instance of
 * it, so the same fields appear twice in a JiaQi. Each accessor only reads or replaces its field.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

/**
 * Every field is null until set. Nothing here parses the values, so a temperature such as "36.5"
 * stays text and its range is not checked.
 */
public class JiaQidengji implements Serializable {
    private String bodyState;
    /**
     * province, city, county and township are independent Strings: setting a city does not check
     * that it lies in the province. destination and placeDomicile are separate from all four.
     */
    private String city;
    private String county;
    private String destination;
    private String inSchool;
    /**
     * leaveTime and timeFirstDose stay unparsed text, so ordering or comparing them falls to the
     * caller.
     */
    private String leaveTime;
    private String placeDomicile;
    private String province;
    private String remark;
    private String temperature;
    private String timeFirstDose;
    private String township;
    /**
     * vaccinationStatus, whetherVaccinationComplete and timeFirstDose are kept apart, and nothing
     * here keeps them consistent with each other.
     */
    private String vaccinationStatus;
    /**
     * The four fields named whether… hold text rather than booleans, so any value, including null
     * or an empty string, is stored as given.
     */
    private String whetherConfirmedCase;
    private String whetherContactRiskArea;
    private String whetherRiskArea;
    private String whetherVaccinationComplete;

    public String getBodyState() {
        return bodyState;
    }

    public void setBodyState(String bodyState) {
        this.bodyState = bodyState;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getInSchool() {
        return inSchool;
    }

    public void setInSchool(String inSchool) {
        this.inSchool = inSchool;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getPlaceDomicile() {
        return placeDomicile;
    }

    public void setPlaceDomicile(String placeDomicile) {
        this.placeDomicile = placeDomicile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTimeFirstDose() {
        return timeFirstDose;
    }

    public void setTimeFirstDose(String timeFirstDose) {
        this.timeFirstDose = timeFirstDose;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getVaccinationStatus() {
        return vaccinationStatus;
    }

    public void setVaccinationStatus(String vaccinationStatus) {
        this.vaccinationStatus = vaccinationStatus;
    }

    public String getWhetherConfirmedCase() {
        return whetherConfirmedCase;
    }

    public void setWhetherConfirmedCase(String whetherConfirmedCase) {
        this.whetherConfirmedCase = whetherConfirmedCase;
    }

    public String getWhetherContactRiskArea() {
        return whetherContactRiskArea;
    }

    public void setWhetherContactRiskArea(String whetherContactRiskArea) {
        this.whetherContactRiskArea = whetherContactRiskArea;
    }

    public String getWhetherRiskArea() {
        return whetherRiskArea;
    }

    public void setWhetherRiskArea(String whetherRiskArea) {
        this.whetherRiskArea = whetherRiskArea;
    }

    public String getWhetherVaccinationComplete() {
        return whetherVaccinationComplete;
    }

    public void setWhetherVaccinationComplete(String whetherVaccinationComplete) {
        this.whetherVaccinationComplete = whetherVaccinationComplete;
    }
}
