/*
 * Pairs a business name with its occurrence count, stored as a double that reads 0.0 until set.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

public class BusinessStatisticBean {
    private String  nname;    //业务名字
    private double times;    //业务次数
    public String getNname() {
        return nname;
    }

    public void setNname(String nname) {
        this.nname = nname;
    }

    public double getTimes() {
        return times;
    }

    public void setTimes(double times) {
        this.times = times;
    }
}
