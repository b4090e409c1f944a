/*
 * Serializable holder for one budget name string; the getter returns the last value set, or null
 * before any set.
 */
package com.velnovan.smart.teacher.activity.model.paymentinquiry;

import java.io.Serializable;

public class YuSuanNameBean implements Serializable {
    private String budgetName;

    public String getBudgetName() {
        return budgetName;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }
}
