/*
 * Serializable record with four Strings: deptName, modifyTime, realName and whether. modifyTime is
 * text rather than a date type, and whether is a String rather than a boolean, so callers compare
 * or parse both themselves.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class SignPersonBean implements Serializable {
    private String deptName;
    private String modifyTime;
    private String realName;
    private String whether;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getWhether() {
        return whether;
    }

    public void setWhether(String whether) {
        this.whether = whether;
    }
}
