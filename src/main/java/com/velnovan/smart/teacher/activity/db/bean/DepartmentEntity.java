/*
 * Serializable pair of string lists, depts and majors, each stored by reference. The two lists are
 * not linked, so their lengths and orders need not match.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import java.util.List;

public class DepartmentEntity implements Serializable {
    private List<String> depts;
    private List<String> majors;

    public List<String> getDepts() {
        return depts;
    }

    public void setDepts(List<String> depts) {
        this.depts = depts;
    }

    public List<String> getMajors() {
        return majors;
    }

    public void setMajors(List<String> majors) {
        this.majors = majors;
    }
}
