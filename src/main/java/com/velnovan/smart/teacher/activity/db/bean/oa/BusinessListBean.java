/*
 * Pairs a process name with an int total in a Serializable bean; a total that was never set reads
 * 0, which looks the same as a real zero.
 */
package com.velnovan.smart.teacher.activity.db.bean.oa;

import java.io.Serializable;

/**
 * One process and how many applications it had (statistics row).
 */
public class BusinessListBean implements Serializable {
    private String processName;
    private int total;

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
