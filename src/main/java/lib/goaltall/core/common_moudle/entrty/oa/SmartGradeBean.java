/*
 * Holds one grade option as just dataValue plus a primitive whether flag; there is no separate id
 * field, and the flag starts false, so a new item begins unselected.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * 年级(字典项)，可多选
 */
public class SmartGradeBean implements Serializable {
    private String dataValue;// 年级
    private boolean whether;// 是否选中

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }
}
