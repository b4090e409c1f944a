/*
 * Holds one budget entry's number, name, leaf flag and available amount as mutable fields with
 * plain accessors; unlike the contract classes it is not Serializable.
 */
package com.velnovan.smart.teacher.activity.model.paymentinquiry;

public class KuanXiangNameBean {

    private String deptBudgetNo;
    /**
     * The leaf flag is text, not a boolean, so tests must compare strings.
     */
    private String isLeaf;
    private String deptBudgetName;
    /**
     * Boxed Integer: null when unset, and it cannot hold a fractional amount.
     */
    private Integer availableAmount;

    public String getDeptBudgetNo() {
        return deptBudgetNo;
    }

    public void setDeptBudgetNo(String deptBudgetNo) {
        this.deptBudgetNo = deptBudgetNo;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getDeptBudgetName() {
        return deptBudgetName;
    }

    public void setDeptBudgetName(String deptBudgetName) {
        this.deptBudgetName = deptBudgetName;
    }

    public Integer getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(Integer availableAmount) {
        this.availableAmount = availableAmount;
    }
}
