/*
 * Serializable pair of dataValue and dataType, both Strings stored as given. No mapping between
 * the type and the value is done here.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class RewardLevelEntity implements Serializable {
    private String dataValue;
    private String dataType;

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
