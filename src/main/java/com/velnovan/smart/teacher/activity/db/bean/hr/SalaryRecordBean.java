/*
 * Pairs a salary payout title with a head count in a mutable Serializable bean; the count is an
 * int, so a count that was never set reads 0.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/** 薪资发放记录与发放人数 */
public class SalaryRecordBean implements Serializable {
    private String salaryTitle;//薪资发放标题
    private int num;//人数

    public String getSalaryTitle() {
        return salaryTitle;
    }

    public void setSalaryTitle(String salaryTitle) {
        this.salaryTitle = salaryTitle;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
