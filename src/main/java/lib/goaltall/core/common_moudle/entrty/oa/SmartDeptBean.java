/*
 * Holds one department option for a pick list: its id, its name and a primitive whether flag that
 * starts false, so every new item begins unselected until set.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * 院系，可多选
 */
public class SmartDeptBean implements Serializable {
    private String id;
    private String deptName;
    private boolean whether;// 是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }
}
