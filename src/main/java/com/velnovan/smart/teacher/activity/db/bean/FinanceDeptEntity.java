/*
 * Wraps one list of FinanceDeptSchoolBudgetInfoDetailsEntity that starts null; the getter returns
 * the stored list itself, so changes a caller makes to it show up here.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.util.List;

public class FinanceDeptEntity {
    private List<FinanceDeptSchoolBudgetInfoDetailsEntity> financeDeptSchoolBudgetInfoDetails;

    public List<FinanceDeptSchoolBudgetInfoDetailsEntity> getFinanceDeptSchoolBudgetInfoDetails() {
        return financeDeptSchoolBudgetInfoDetails;
    }

    public void setFinanceDeptSchoolBudgetInfoDetails(List<FinanceDeptSchoolBudgetInfoDetailsEntity> financeDeptSchoolBudgetInfoDetails) {
        this.financeDeptSchoolBudgetInfoDetails = financeDeptSchoolBudgetInfoDetails;
    }
}
