/*
 * Holds a fund's number, name and available amount as Strings with accessors.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

public class ExectionFin {
    /**
     * These fields have package access, so classes in this package can read or write them directly
     * and bypass the accessors. availableAmount is a String and must be parsed before any
     * arithmetic.
     */
    String finNo;
    String availableAmount;
    String finName;

    public String getFinNo() {
        return finNo;
    }

    public void setFinNo(String finNo) {
        this.finNo = finNo;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getFinName() {
        return finName;
    }

    public void setFinName(String finName) {
        this.finName = finName;
    }
}
