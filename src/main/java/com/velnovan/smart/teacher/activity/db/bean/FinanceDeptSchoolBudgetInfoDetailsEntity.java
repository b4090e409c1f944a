package com.velnovan.smart.teacher.activity.db.bean;

/**
 * A department budget line: the travel model's FinanceDeptSchoolBudgetInfoDetailsEntity under
 * the finance screens' name.
 */
public class FinanceDeptSchoolBudgetInfoDetailsEntity
        extends com.velnovan.smart.teacher.activity.model.travel.FinanceDeptSchoolBudgetInfoDetailsEntity {
}
