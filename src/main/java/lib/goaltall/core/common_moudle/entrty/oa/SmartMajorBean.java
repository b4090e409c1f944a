/*
 * Holds one major option for a pick list: its id, its full name and a primitive whether flag that
 * starts false, so every new item begins unselected until setWhether(true).
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * 专业，可多选
 */
public class SmartMajorBean implements Serializable {
    private String id;
    private String majorFullName;
    private boolean whether;// 是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMajorFullName() {
        return majorFullName;
    }

    public void setMajorFullName(String majorFullName) {
        this.majorFullName = majorFullName;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }
}
