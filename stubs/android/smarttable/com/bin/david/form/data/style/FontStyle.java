// Stand-in for SmartTable (com.bin.david.form): the text size tables are drawn with.
package com.bin.david.form.data.style;

public class FontStyle {

    private static int defaultTextSize = 30;

    /** In pixels; applies to tables drawn from then on. */
    public static void setDefaultTextSize(int textSize) {
        defaultTextSize = textSize;
    }

    public static int getDefaultTextSize() {
        return defaultTextSize;
    }
}
