package com.velnovan.smart.teacher.activity.inter;

/**
 * refresh data after function executing with success
 */

public interface RefreshDataInterface {
    /**
     * Takes no arguments; the receiver reloads its own data itself.
     */
    void refreshData();
}
