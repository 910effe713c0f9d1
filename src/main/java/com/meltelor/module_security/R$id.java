/*
 * Lists integer view ID resources, each usable with View.findViewById or Activity.findViewById.
 * The fields are static and not final, and the private constructor blocks instances. Values rise
 * strictly in name order, so no two names here share an ID.
 */
package com.meltelor.module_security;

public final class R$id {
    /**
     * A read fetches the field's current value at runtime instead of being treated as a constant
     * expression, because the field is not final.
     */
    public static int address = 2131361887;
    public static int cancel_tv = 2131361998;
    public static int cl_auth_failed = 2131362155;
    public static int cl_auth_next_step = 2131362156;
    /**
     * The three cl_example_error_ IDs are consecutive, 2131362166 to 2131362168, as are
     * iv_error_example_1 to _3 and tv_error1_desc to tv_error3_desc, but code should name each one
     * rather than add an index to the first.
     */
    public static int cl_example_error_1 = 2131362166;
    public static int cl_example_error_2 = 2131362167;
    public static int cl_example_error_3 = 2131362168;
    public static int confirm_tv = 2131362229;
    public static int content_tv = 2131362240;
    public static int delete_img = 2131362279;
    public static int et_item_value = 2131362405;
    public static int header_bar = 2131362655;
    /**
     * The field named id is an ordinary entry like the rest, reached as R$id.id.
     */
    public static int id = 2131362682;
    public static int include_example = 2131362749;
    public static int iv_address = 2131363148;
    public static int iv_area_logo = 2131363150;
    public static int iv_bank_logo = 2131363155;
    public static int iv_clear = 2131363166;
    public static int iv_correct_example = 2131363172;
    public static int iv_current_bank_logo = 2131363173;
    public static int iv_edit = 2131363187;
    public static int iv_error_example_1 = 2131363190;
    public static int iv_error_example_2 = 2131363191;
    public static int iv_error_example_3 = 2131363192;
    public static int iv_example = 2131363193;
    public static int iv_front_back = 2131363197;
    public static int iv_front_photo = 2131363198;
    public static int iv_id_photo = 2131363205;
    public static int iv_item_icon = 2131363213;
    public static int iv_review = 2131363279;
    public static int iv_select_flag = 2131363285;
    public static int iv_status_icon = 2131363290;
    public static int iv_step_icon = 2131363291;
    public static int iv_type_logo = 2131363300;
    public static int iv_user_avatar = 2131363302;
    public static int ll_add_file = 2131363547;
    public static int ll_address_info = 2131363548;
    public static int ll_area = 2131363550;
    public static int ll_auth_pending = 2131363551;
    public static int ll_auto_recognize = 2131363552;
    public static int ll_bank = 2131363553;
    public static int ll_example_error = 2131363570;
    public static int ll_id_photo = 2131363571;
    public static int ll_identity_info = 2131363572;
    public static int ll_risk_questionnaire = 2131363592;
    public static int ll_tv_auth_next_step = 2131363597;
    public static int ll_upload = 2131363598;
    public static int ll_uploading = 2131363599;
    public static int photo_img = 2131363836;
    public static int questionnaire = 2131363873;
    public static int rvIdType = 2131364053;
    public static int rv_address_photo = 2131364089;
    public static int rv_banks = 2131364091;
    public static int rv_example = 2131364095;
    public static int rv_id_file = 2131364099;
    public static int rv_id_type = 2131364100;
    public static int scroll_view = 2131364142;
    /**
     * title_tv, like cancel_tv, confirm_tv and content_tv, puts the suffix last, and each is
     * distinct from the similarly worded tv_title, tv_cancel and tv_confirm.
     */
    public static int title_tv = 2131364593;
    /**
     * The tv_ group spans 2131365726 to 2131366080 with gaps, for instance tv_back_home at
     * 2131365733 then tv_bank_name at 2131365736, so walking the numeric range would meet values
     * no field names.
     */
    public static int tv_area_name = 2131365726;
    public static int tv_auth_level = 2131365728;
    public static int tv_auth_next_step_name = 2131365729;
    public static int tv_auth_rejected_desc = 2131365730;
    public static int tv_auth_rejected_reason = 2131365731;
    public static int tv_back_home = 2131365733;
    public static int tv_bank_name = 2131365736;
    public static int tv_bind_status = 2131365742;
    public static int tv_cancel = 2131365746;
    public static int tv_card_name = 2131365747;
    public static int tv_card_number = 2131365748;
    public static int tv_confirm = 2131365783;
    public static int tv_correct_desc = 2131365785;
    public static int tv_correct_title = 2131365786;
    public static int tv_current_bank_card = 2131365788;
    public static int tv_current_card_name = 2131365789;
    public static int tv_current_card_number = 2131365790;
    public static int tv_error1_desc = 2131365807;
    public static int tv_error2_desc = 2131365808;
    public static int tv_error3_desc = 2131365809;
    public static int tv_error_tip = 2131365810;
    public static int tv_evaluation_time = 2131365811;
    public static int tv_example_error = 2131365812;
    public static int tv_example_title = 2131365813;
    public static int tv_go_action = 2131365818;
    public static int tv_go_auth = 2131365819;
    public static int tv_id_number = 2131365825;
    public static int tv_id_type = 2131365826;
    public static int tv_item_name = 2131365865;
    public static int tv_item_text = 2131365885;
    public static int tv_kyc_status_desc = 2131365892;
    public static int tv_manual_input = 2131365899;
    public static int tv_more_example = 2131365906;
    public static int tv_name = 2131365909;
    public static int tv_next = 2131365913;
    public static int tv_next_step_authing = 2131365914;
    public static int tv_next_step_desc = 2131365915;
    public static int tv_option1_name = 2131365923;
    public static int tv_option1_title = 2131365924;
    public static int tv_photo_name = 2131365941;
    public static int tv_re_recognize = 2131365996;
    public static int tv_recommend = 2131366002;
    public static int tv_reconfirm = 2131366003;
    public static int tv_review_photo = 2131366025;
    public static int tv_status_desc = 2131366035;
    public static int tv_status_title = 2131366036;
    public static int tv_step_desc = 2131366037;
    public static int tv_step_name = 2131366038;
    public static int tv_submit = 2131366039;
    public static int tv_subtitle = 2131366040;
    public static int tv_title = 2131366054;
    public static int tv_title_2 = 2131366055;
    public static int tv_type_name = 2131366065;
    public static int tv_user_name = 2131366067;
    public static int tv_verify_status = 2131366076;
    /**
     * tv_way_1 to tv_way_3 take 2131366078 to 2131366080, and a loop over them should use an
     * explicit array of these fields.
     */
    public static int tv_way_1 = 2131366078;
    public static int tv_way_2 = 2131366079;
    public static int tv_way_3 = 2131366080;
    /**
     * The view_ entries start at 2131366314, above every tv_ value, matching their later
     * alphabetical position.
     */
    public static int view_address = 2131366314;
    public static int view_bank_fields = 2131366316;
    public static int view_divider_left = 2131366330;
    public static int view_divider_right = 2131366331;
    public static int view_down_arrow = 2131366332;
    public static int view_id_card = 2131366335;
    public static int view_photo_back = 2131366344;
    public static int view_photo_front = 2131366345;
    public static int view_refresh = 2131366355;
    public static int view_risk_assessment = 2131366356;

    /**
     * Private so the class is never created and serves only to group its constants.
     */
    private R$id() {
    }
}
