package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * One statistics item: its name, its count and the count as shown.
 */
public class MatterBean implements Serializable {
    private String name;
    private int count;
    private String countText;

    public MatterBean() {
    }

    public MatterBean(String name, String countText, int count) {
        this.name = name;
        this.countText = countText;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCountText() {
        return countText;
    }

    public void setCountText(String countText) {
        this.countText = countText;
    }
}
