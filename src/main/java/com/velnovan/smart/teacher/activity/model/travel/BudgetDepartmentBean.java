/*
 * Pairs a department's name, number and record id with its available budget amount in one
 * serializable bean.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;

public class BudgetDepartmentBean implements Serializable {
    /**
     * availableAmount is a string, so comparing it with a requested amount needs parsing first; it
     * is null if never set.
     */
    private String availableAmount;
    private String deptName;
    private String deptNo;
    private String id;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
