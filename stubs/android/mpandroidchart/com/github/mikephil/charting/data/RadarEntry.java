// Stand-in for MPAndroidChart (com.github.mikephil.charting): the value on one spoke of a radar chart; spokes follow the entries' order.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0, value);
    }
}
