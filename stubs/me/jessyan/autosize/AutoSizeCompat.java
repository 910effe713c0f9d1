// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): the same fitting
// for a given Resources (e.g. when something has reset its density).
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensity(resources);
    }
}
