/*
 * Describes one borrowing record by id, title, amount and time, all stored as strings in a
 * serializable bean.
 */
package com.velnovan.smart.teacher.activity.model.travel;

import java.io.Serializable;

public class BorrowMoneyEntity implements Serializable {
    /**
     * borrowAmount and borrowTime are kept as text, so callers must parse them before any sum or
     * date comparison.
     */
    private String borrowAmount;
    private String borrowTime;
    private String id;
    private String title;

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
