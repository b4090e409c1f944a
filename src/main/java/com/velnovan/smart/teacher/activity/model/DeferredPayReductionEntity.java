/*
 * Carries a single string value, val, for serialization, with a plain getter and setter.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

public class DeferredPayReductionEntity implements Serializable {
    private String val;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
