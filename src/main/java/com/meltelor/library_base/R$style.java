/*
 * Lists int identifiers for the bottom-dialog and bottom-sheet styles, one static field each.
 */
package com.meltelor.library_base;

public final class R$style {
    public static int BaseBottomSheetDialog = 2132017444;
    public static int BottomDialogAnimation = 2132017446;
    public static int BottomDialog_1 = 2132017447;
    public static int BottomDialog_2 = 2132017448;
    public static int BottomDialog_3 = 2132017449;
    public static int BottomSheetDialogNoBg = 2132017450;
    public static int BottomSheetStyleWrapper = 2132017452;

    /**
     * Private; the class is used only through its static fields.
     */
    private R$style() {
    }
}
