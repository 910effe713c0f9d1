/*
 * Holds the integer resource id of the module's skeleton background drawable.
 */
package com.lib.views;

public final class R$drawable {
    public static int shape_common_skeleton_bg = 2131232407;

    private R$drawable() {
    }
}
