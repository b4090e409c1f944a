/*
 * Pairs a type title with a selection flag; the flag is false until setSelect(true) is called, and
 * the title stays null until set.
 */
package com.velnovan.smart.teacher.activity.db.bean.raward.support;

import java.io.Serializable;

public class SpecificTypeEntity implements Serializable {
    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
