/*
 * Holds one building option for a pick list: its id, its display name and a primitive whether flag
 * that starts false, so every new item begins unselected until setWhether(true).
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * 楼栋，可多选
 */
public class SmartBuildingBean implements Serializable {
    private String buildId;
    private String buildName;
    private boolean whether;// 是否选中

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }
}
