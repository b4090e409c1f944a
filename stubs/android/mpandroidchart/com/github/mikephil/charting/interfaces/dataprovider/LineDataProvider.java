// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart a line data set is drawn in, as handed to a fill formatter.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
