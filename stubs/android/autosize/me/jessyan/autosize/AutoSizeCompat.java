// Stand-in for AndroidAutoSize (me.jessyan.autosize): screens keep the device's own density.
package me.jessyan.autosize;

import android.content.res.Resources;

public class AutoSizeCompat {

    /** Would rescale the density to the design width; the stand-in leaves it as it is. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
