/*
 * Holds one statistics row as a name, a display text for the count, and the count itself as an
 * int.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/** 统计的一行：名称、显示的数量与数值 */
public class MatterBean implements Serializable {
    private String name;
    private String countText;
    /**
     * count and countText are set independently, so the bean does not keep the text in step with
     * the number.
     */
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountText() {
        return countText;
    }

    public void setCountText(String countText) {
        this.countText = countText;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public MatterBean() {
    }

    /**
     * The empty constructor leaves name and countText null and count 0, while this one sets all
     * three at once without checking that countText matches count.
     */
    public MatterBean(String name, String countText, int count) {
        this.name = name;
        this.countText = countText;
        this.count = count;
    }
}
