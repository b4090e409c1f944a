/*
 * Serializable wrapper for one String, text, which is null until setText stores a value.
 */
package com.velnovan.smart.teacher.activity.db.bean;

import java.io.Serializable;

public class ProvierCityArea implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
