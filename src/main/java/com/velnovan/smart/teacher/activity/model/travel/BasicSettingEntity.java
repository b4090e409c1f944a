/*
 * Serializable holder for a single boolean setting, which is false until setWhether stores a
 * value.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;

public class BasicSettingEntity implements Serializable {
    private boolean whether;

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }
}
