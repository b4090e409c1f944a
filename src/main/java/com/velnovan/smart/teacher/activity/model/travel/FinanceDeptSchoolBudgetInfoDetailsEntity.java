/*
 * Holds one department budget entry as strings: the budget name, the budget number and the
 * department name. It is the element type of the detail list in DeptSchoolBudgetInfoEntity.
 */
package com.velnovan.smart.teacher.activity.model.travel;

public class FinanceDeptSchoolBudgetInfoDetailsEntity implements java.io.Serializable {
    private String deptBudgetName;
    private String deptBudgetNo;
    private String deptName;

    public String   getDeptBudgetName() {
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Builds a readable form with each value in single quotes. A null field prints as the text
     * null inside the quotes, for example deptName='null'.
     */
    @Override
    public String toString() {
        return "FinanceDeptSchoolBudgetInfoDetailsEntity{" +
                "deptBudgetName='" + deptBudgetName + '\'' +
                ", deptBudgetNo='" + deptBudgetNo + '\'' +
                ", deptName='" + deptName + '\'' +
                '}';
    }
}
