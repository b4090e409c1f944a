/*
 * Holds one record as five String fields (schDate, schYear, schSemester, schDayOfWeek, schWeek)
 * with plain accessors and no parsing. Numeric-looking values therefore keep their text form and
 * compare as strings, so "10" sorts before "9".
 */
package com.velnovan.smart.teacher.activity.db.bean;

public class QueryWeekEntity {

    private String schDate;
    private String schYear;
    private String schSemester;
    private String schDayOfWeek;
    private String schWeek;

    public String getSchDate() {
        return schDate;
    }

    public void setSchDate(String schDate) {
        this.schDate = schDate;
    }

    public String getSchYear() {
        return schYear;
    }

    public void setSchYear(String schYear) {
        this.schYear = schYear;
    }

    public String getSchSemester() {
        return schSemester;
    }

    public void setSchSemester(String schSemester) {
        this.schSemester = schSemester;
    }

    public String getSchDayOfWeek() {
        return schDayOfWeek;
    }

    public void setSchDayOfWeek(String schDayOfWeek) {
        this.schDayOfWeek = schDayOfWeek;
    }

    public String getSchWeek() {
        return schWeek;
    }

    public void setSchWeek(String schWeek) {
        this.schWeek = schWeek;
    }
}
