/*
 * Holds integer resource ids for three styles: a sheet style, a simple dialog and a transparent
 * bottom sheet.
 */
package com.lib.views;

public final class R$style {
    public static int SheetStyle = 2132017640;
    public static int SimpleDialog = 2132017641;
    public static int TransparentBottomSheetStyle = 2132018025;

    private R$style() {
    }
}
