// Stand-in for MPAndroidChart (com.github.mikephil.charting): the axis along the entries (categories, or spokes of a radar chart).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
