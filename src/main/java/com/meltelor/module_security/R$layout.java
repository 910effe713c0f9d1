/*
 * Holds integer layout resource IDs of the kind passed to LayoutInflater.inflate or
 * Activity.setContentView. The fields are static and not final, and no instances can be made.
 */
package com.meltelor.module_security;

public final class R$layout {
    public static int activity_bind_bank_card = 2131558455;
    public static int activity_bind_card_result = 2131558456;
    public static int activity_edit_bank_card = 2131558503;
    /**
     * activity_kcy_auth_center, spelled with kcy, sorts and numbers ahead of the activity_kyc_
     * entries (2131558519 against 2131558520 onward), so code must refer to it by this exact name.
     */
    public static int activity_kcy_auth_center = 2131558519;
    public static int activity_kyc_auth_level1 = 2131558520;
    public static int activity_kyc_auth_level2 = 2131558521;
    public static int activity_kyc_auth_level3 = 2131558522;
    public static int activity_kyc_id_example = 2131558523;
    public static int activity_kyc_id_recognition = 2131558524;
    public static int activity_kyc_personal_info = 2131558525;
    public static int activity_kyc_submit_result = 2131558526;
    public static int activity_kyc_upload_address = 2131558527;
    public static int activity_kyc_upload_id_photo = 2131558528;
    public static int activity_my_bank_cards = 2131558549;
    /**
     * Gaps between groups are wide, for example activity_my_bank_cards at 2131558549 then
     * include_layout_id_photo_example at 2131558830, so IDs cannot be listed by counting up.
     */
    public static int include_layout_id_photo_example = 2131558830;
    public static int item_rv_add_id_file = 2131558951;
    public static int item_rv_address_photo = 2131558953;
    public static int item_rv_bank = 2131558954;
    public static int item_rv_bank_card_input = 2131558955;
    public static int item_rv_id_example = 2131558958;
    public static int item_rv_kyc_id_type = 2131558959;
    public static int item_rv_kyc_upload_id_file = 2131558960;
    public static int merge_layout_icon_text_item = 2131559046;
    public static int merge_layout_id_photo_upload = 2131559047;
    public static int merge_layout_l3_verify_step = 2131559048;
    public static int popup_bank_list = 2131559118;
    public static int popup_check_edit_bc_info = 2131559147;
    public static int popup_identity_info_result = 2131559192;
    public static int popup_preview_id_example = 2131559242;
    public static int popup_preview_id_photo = 2131559243;
    public static int popup_select_id_photo_ways = 2131559267;

    /**
     * The private constructor leaves the class as a holder for its fields only.
     */
    private R$layout() {
    }
}
