/*
 * Carries a dictionary pair of text properties, id and dataName, each null until its setter runs;
 * the getters hand back exactly what was set, and Serializable lets instances be written out
 * whole.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.bean;

import java.io.Serializable;

/**
 * A dictionary entry naming a record's business type.
 */
public class BusinessTypeBean implements Serializable {

    private String id;
    private String dataName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

}
