/*
 * Wraps a single dispatchNumber String, null until set, with a plain getter and setter.
 */
package com.velnovan.smart.teacher.activity.db.bean;

public class DocNumberBean {
    private String dispatchNumber;

    public String getDispatchNumber() {
        return dispatchNumber;
    }

    public void setDispatchNumber(String dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }
}
