/*
 * Serializable holder of one address-book person as a flat record: name, avatar, phone, and
 * department name and number, with plain getters and setters and no logic.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

/**
 * Because the class is Serializable it can be put whole into an Intent or Bundle. Every field is a
 * String and stays null until it is set.
 */
public class AddBook implements Serializable {
    private String avatar;
    private String deptName;
    private String deptNumber;
    private String phone;
    private String staffName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
