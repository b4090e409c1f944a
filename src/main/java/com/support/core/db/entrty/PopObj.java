package com.support.core.db.entrty;

import android.graphics.drawable.Drawable;

/**
 * An entry of a pop-up menu: its text and icon.
 */
public class PopObj {

    private String name;
    private Drawable icon;

    public PopObj(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
