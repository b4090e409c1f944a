// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The colour of the index-th entry; the colours repeat when there are fewer. */
    int getColor(int index);

    String getLabel();

    ValueFormatter getValueFormatter();
}
