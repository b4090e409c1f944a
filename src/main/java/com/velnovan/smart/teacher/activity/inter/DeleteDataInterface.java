package com.velnovan.smart.teacher.activity.inter;

/**
 * Callback carrying the list position the user asked to delete.
 */
public interface DeleteDataInterface {
    void delete(int position);

    /** The reimbursement item adapters also pass the deleted row's amount. */
    default void delete(int position, java.math.BigDecimal amount) {
        delete(position);
    }
}
