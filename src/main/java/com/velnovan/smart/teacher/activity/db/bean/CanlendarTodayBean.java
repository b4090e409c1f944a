/*
 * Holds one school-calendar day as plain fields, each with a getter and setter and no logic.
 */
package com.velnovan.smart.teacher.activity.db.bean;

public class CanlendarTodayBean {

    private String schYear;
    private String schSemester;
    private String schDate;
    private String modifyTime;
    /**
     * schWeek is the only int field, so it reads 0 until set; every other field, including the
     * date and day of week, is a String kept exactly as set.
     */
    private int schWeek;
    private String schDayOfWeek;
    /**
     * ifBudget is stored as a String, not a boolean; nothing here restricts its values.
     */
    private String ifBudget;
    private String createTime;
    private String createUser;
    private String id;
    /**
     * Accessor order differs from field order (the schSemester pair comes last); this has no
     * effect on behaviour.
     */
    public String getSchYear() {
        return schYear;
    }

    public void setSchYear(String schYear) {
        this.schYear = schYear;
    }

    public String getSchDate() {
        return schDate;
    }

    public void setSchDate(String schDate) {
        this.schDate = schDate;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getSchWeek() {
        return schWeek;
    }

    public void setSchWeek(int schWeek) {
        this.schWeek = schWeek;
    }

    public String getSchDayOfWeek() {
        return schDayOfWeek;
    }

    public void setSchDayOfWeek(String schDayOfWeek) {
        this.schDayOfWeek = schDayOfWeek;
    }

    public String getIfBudget() {
        return ifBudget;
    }

    public void setIfBudget(String ifBudget) {
        this.ifBudget = ifBudget;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchSemester() {
        return schSemester;
    }

    public void setSchSemester(String schSemester) {
        this.schSemester = schSemester;
    }
}
