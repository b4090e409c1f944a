package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * One person and how many applications he handled; apply_user holds JSON text with applyUser.
 */
public class PersonnelWorkLoadBean implements Serializable {
    private String apply_user;
    private int total;

    public String getApply_user() {
        return apply_user;
    }

    public void setApply_user(String apply_user) {
        this.apply_user = apply_user;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
