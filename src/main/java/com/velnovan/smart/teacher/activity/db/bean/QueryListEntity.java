/*
 * Serializable holder of three lists of Strings: chargeYear, list2 and list3. Each getter returns
 * the stored list itself, so a caller that adds or removes items changes this bean. Each list is
 * null until its setter runs.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;
import java.util.List;

public class QueryListEntity implements Serializable {
    private List<String> chargeYear;
    private List<String> list2;
    private List<String> list3;

    public List<String> getChargeYear() {
        return chargeYear;
    }

    public void setChargeYear(List<String> chargeYear) {
        this.chargeYear = chargeYear;
    }

    public List<String> getList2() {
        return list2;
    }

    public void setList2(List<String> list2) {
        this.list2 = list2;
    }

    public List<String> getList3() {
        return list3;
    }

    public void setList3(List<String> list3) {
        this.list3 = list3;
    }
}
