package com.velnovan.smart.teacher.activity.inter;

/**
 * Callback carrying the list position the user asked to delete.
 */
public interface DeleteDataInterface {
    void delete(int position);
}
