// Stand-in for AAChartCore (com.example.anan.AAChartCore): colours by name, as the options take them.
package com.example.anan.AAChartCore.AAChartCoreLib.AATools;

public class AAColor {
    public static final String Black = "#000000";
}
