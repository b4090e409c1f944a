package com.velnovan.smart.teacher.activity.model;

import java.io.Serializable;

/**
 * A search field of the book search: its name and whether it is the one picked.
 */
public class BookIndexEntity implements Serializable {
    private String name;
    private boolean select;

    public BookIndexEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
