/*
 * Serializable holder of a single url String, returned as set and null until then.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class HyQRCodeBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
