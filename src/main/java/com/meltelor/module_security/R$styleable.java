/*
 * Describes custom view attribute sets: each int[] lists attribute IDs from R$attr, and each int
 * field is the index of one attribute in the array its prefix names.
 */
package com.meltelor.module_security;

public final class R$styleable {
    /**
     * Used with obtainStyledAttributes(attrs, R$styleable.BankFieldsView):
     * BankFieldsView_bfv_nameTextSize is 2 and BankFieldsView[2] is R$attr.bfv_nameTextSize, so
     * array order and indices must change together.
     */
    public static int BankFieldsView_bfv_itemSpacing = 0;
    public static int BankFieldsView_bfv_nameTextColor = 1;
    public static int BankFieldsView_bfv_nameTextSize = 2;
    public static int BankFieldsView_bfv_valueTextColor = 3;
    public static int BankFieldsView_bfv_valueTextSize = 4;
    public static int IDPhotoUploadView_isFront = 0;
    public static int IconTextItemView_itemIcon = 0;
    public static int IconTextItemView_itemText = 1;
    public static int L3VerifyStepView_stepDesc = 0;
    public static int L3VerifyStepView_stepIcon = 1;
    public static int L3VerifyStepView_stepName = 2;
    public static int L3VerifyStepView_stepType = 3;
    /**
     * Each array copies R$attr's values when this class initializes, so later writes to those
     * non-final fields do not reach it.
     */
    public static int[] BankFieldsView = {R$attr.bfv_itemSpacing, R$attr.bfv_nameTextColor, R$attr.bfv_nameTextSize, R$attr.bfv_valueTextColor, R$attr.bfv_valueTextSize};
    public static int[] IDPhotoUploadView = {R$attr.isFront};
    public static int[] IconTextItemView = {R$attr.itemIcon, R$attr.itemText};
    public static int[] L3VerifyStepView = {R$attr.stepDesc, R$attr.stepIcon, R$attr.stepName, R$attr.stepType};

    private R$styleable() {
    }
}
