/*
 * Holds one department entry as a name and an id, both plain strings; the getters return whatever
 * the setters last stored, or null before then.
 */
package com.velnovan.smart.teacher.activity.model.paymentinquiry;

import java.io.Serializable;

public class KuanXiangDeptBean implements Serializable {
    private String deptName;
    private String id;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
