/*
 * Serializable name/value pair. val is a String, so a count must be parsed by the caller before
 * any sum or chart.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class StudentCountGenderEntity implements Serializable {
    private String name;
    private String val;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
