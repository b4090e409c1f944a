// Stand-in for SmartTable (com.bin.david.form): what a table shows besides its cells.
package com.bin.david.form.core;

public class TableConfig {

    boolean showTableTitle = true;
    boolean showYSequence = true;
    boolean fixedXSequence = true;
    boolean fixedCountRow = true;

    /** The table's name above it. */
    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    /** Row numbers down the left side. */
    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    /** Keeps the row of column names on top when the table scrolls down. */
    public TableConfig setFixedXSequence(boolean fixedXSequence) {
        this.fixedXSequence = fixedXSequence;
        return this;
    }

    /** Keeps the totals row at the bottom when the table scrolls. */
    public TableConfig setFixedCountRow(boolean fixedCountRow) {
        this.fixedCountRow = fixedCountRow;
        return this;
    }
}
