/*
 * Carries one payable budget option: a department budget number and name, its available amount as
 * a boxed Double, and an isLeaf flag. Each has a getter and setter, and the class contains no
 * logic.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;

public class PaymentInformationBean implements Serializable {
    private String deptBudgetNo;
    private Double availableAmount;
    /**
     * isLeaf is a string, not a boolean, so callers must compare it against an exact text value.
     * Its getter returns null while it is unset.
     */
    private String isLeaf;
    private String deptBudgetName;

    public String getDeptBudgetName() {
        return deptBudgetName;
    }

    public void setDeptBudgetName(String deptBudgetName) {
        this.deptBudgetName = deptBudgetName;
    }


    public String getDeptBudgetNo() {
        return deptBudgetNo;
    }

    public void setDeptBudgetNo(String deptBudgetNo) {
        this.deptBudgetNo = deptBudgetNo;
    }

    public Double getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(Double availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }


}
