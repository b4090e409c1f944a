// Stand-in for AAChartCore (com.example.anan.AAChartCore): what the chart reports about the point under the finger.
package com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator;

public class AAMoveOverEventMessageModel {

    public String name;
    public String category;
    public Integer index;
    public Object y;
}
