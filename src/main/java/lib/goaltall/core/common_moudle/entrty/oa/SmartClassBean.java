/*
 * Holds one class option for a pick list: its id, its name and a primitive whether flag that
 * starts false, so every new item begins unselected until set.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * 班级，可多选
 */
public class SmartClassBean implements Serializable {
    private String id;
    private String className;
    private boolean whether;// 是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }
}
