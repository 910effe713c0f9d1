/*
 * Holds integer attribute resource IDs that R$styleable copies into its arrays, and the private
 * constructor stops instances.
 */
package com.meltelor.module_security;

public final class R$attr {
    /**
     * The fields are not final, so reads are not treated as constant expressions.
     */
    public static int bfv_itemSpacing = 2130968738;
    public static int bfv_nameTextColor = 2130968739;
    public static int bfv_nameTextSize = 2130968740;
    public static int bfv_valueTextColor = 2130968741;
    public static int bfv_valueTextSize = 2130968742;
    public static int isFront = 2130969395;
    public static int itemIcon = 2130969408;
    public static int itemText = 2130969431;
    public static int stepDesc = 2130970258;
    public static int stepIcon = 2130970259;
    public static int stepName = 2130970260;
    public static int stepType = 2130970261;

    private R$attr() {
    }
}
