/*
 * Maps each drawable name to the integer resource ID taken by Android calls such as
 * Context.getDrawable or ImageView.setImageResource, and the class holds only static fields.
 */
package com.meltelor.module_security;

public final class R$drawable {
    /**
     * Values climb with the alphabetical order of the names but skip numbers: ic_add_file is
     * 2131231396 and the next entry, ic_camera_content5, is 2131231456, so no ID should be worked
     * out from a neighbour by arithmetic.
     */
    public static int ic_add_file = 2131231396;
    public static int ic_camera_content5 = 2131231456;
    public static int ic_check_circle_fill_green = 2131231511;
    public static int ic_clear_content1 = 2131231513;
    public static int ic_close_circle_fill_red6 = 2131231517;
    public static int ic_correct = 2131231568;
    public static int ic_customer_service = 2131231578;
    public static int ic_default_avatar = 2131231585;
    public static int ic_error = 2131231620;
    public static int ic_full_screen = 2131231645;
    public static int ic_id_card = 2131231681;
    public static int ic_id_card_24 = 2131231682;
    public static int ic_location = 2131231785;
    public static int ic_passport = 2131231877;
    public static int ic_payee = 2131231878;
    public static int ic_pdf = 2131231879;
    public static int ic_risk_assessment = 2131232020;
    public static int ic_selected_brand6 = 2131232029;
    public static int ic_submit_success = 2131232066;
    public static int ic_time_content4 = 2131232107;
    public static int ic_time_yellow6 = 2131232108;
    public static int ic_unselected_content3 = 2131232115;
    public static int ic_upload_fill2 = 2131232118;
    public static int icon_edit_bank_card = 2131232178;
    public static int icon_no_1 = 2131232188;
    public static int icon_yes_1 = 2131232205;
    /**
     * Entries from here on share the shape_ prefix and run from 2131232339 to 2131232714, and each
     * is a separate ID rather than an offset into a range.
     */
    public static int shape_add_file_bg = 2131232339;
    public static int shape_auth_level_bg = 2131232347;
    public static int shape_bankcard_bg = 2131232349;
    public static int shape_file_uploading_bg = 2131232448;
    public static int shape_id_example_item_bg = 2131232529;
    public static int shape_id_type_selected = 2131232530;
    public static int shape_id_type_unselected = 2131232531;
    public static int shape_image_uploading_bg = 2131232532;
    public static int shape_kyc_address_item_bg = 2131232539;
    /**
     * The pending, rejected and verified shape_kyc_audit_ entries happen to hold consecutive
     * values 2131232540 to 2131232542, yet callers should still pick among them by name.
     */
    public static int shape_kyc_audit_pending_bg = 2131232540;
    public static int shape_kyc_audit_rejected_bg = 2131232541;
    public static int shape_kyc_audit_verified_bg = 2131232542;
    public static int shape_kyc_auth2_next_step_bg = 2131232543;
    public static int shape_kyc_auth3_next_step_bg = 2131232544;
    public static int shape_kyc_failed_tag_bg = 2131232546;
    public static int shape_kyc_id_card_bg = 2131232547;
    public static int shape_kyc_l3_step_icon_bg = 2131232548;
    public static int shape_kyc_l3_step_item_bg = 2131232549;
    public static int shape_kyc_pending_tag_bg = 2131232550;
    public static int shape_kyc_verified_tag_bg = 2131232551;
    public static int shape_l3_verify_step_bg = 2131232553;
    public static int shape_reaffirmation_button_bg = 2131232661;
    public static int shape_tag_blue1_bg = 2131232714;

    /**
     * Private, so the class is reached only through its static fields.
     */
    private R$drawable() {
    }
}
