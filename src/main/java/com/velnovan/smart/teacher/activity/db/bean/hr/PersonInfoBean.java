/*
 * Holds one category name paired with an int head count in a mutable Serializable bean, with a
 * plain getter and setter for each field.
 */
package com.velnovan.smart.teacher.activity.db.bean.hr;

import java.io.Serializable;

/** 人员信息的一类与其人数 */
public class PersonInfoBean implements Serializable {
    private String name;
    private int num;//人数

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
