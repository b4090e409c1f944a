/*
 * Wraps a list of department strings, dept, for serialization; the setter stores the list it is
 * given and the getter returns that same list.
 */
package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;
import java.util.List;

public class SimpleSearchSyncEntity implements Serializable {
    private List<String> dept;

    public List<String> getDept() {
        return dept;
    }

    public void setDept(List<String> dept) {
        this.dept = dept;
    }
}
