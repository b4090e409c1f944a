/*
 * Serializable pair of a positionName and a state, both Strings. state is text, not a number or
 * enum, so callers compare it as a string.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class OfficeBean implements Serializable {
    private String positionName;
    private String state;

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
