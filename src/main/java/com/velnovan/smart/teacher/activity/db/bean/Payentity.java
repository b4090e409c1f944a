package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class Payentity implements Serializable {
    private String retBody;

    public String getRetBody() {
        return retBody;
    }

    public void setRetBody(String retBody) {
        this.retBody = retBody;
    }
}
