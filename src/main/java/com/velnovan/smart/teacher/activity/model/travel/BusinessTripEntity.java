/*
 * Holds one business trip request: title, destination, scope, travel partner, vehicle, and start
 * and end times. Each time is kept twice, as startTime/endTime and as startTimeStr/endTimeStr, and
 * nothing here keeps a pair in step, so a caller that updates one should update its partner too.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;

public class BusinessTripEntity implements Serializable {
    /**
     * businessTripScope is stored as free text; no set of allowed values is checked here.
     */
    private String businessTripScope;
    private String destination;
    private String endTime;
    private String endTimeStr;
    private String startTime;
    private String startTimeStr;
    private String title;
    /**
     * travelPartner and vehicle are plain strings with no validation, so any value, including
     * null, is stored as given.
     */
    private String travelPartner;
    private String vehicle;

    public String getBusinessTripScope() {
        return businessTripScope;
    }

    public void setBusinessTripScope(String businessTripScope) {
        this.businessTripScope = businessTripScope;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTravelPartner() {
        return travelPartner;
    }

    public void setTravelPartner(String travelPartner) {
        this.travelPartner = travelPartner;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }
}
