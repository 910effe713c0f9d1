/*
 * Maps string resource names to integer IDs, and code turns an ID into text with Context.getString
 * or Resources.getString; the field itself never holds the text. Entries fall into a bank_card_
 * block, a kyc_ block and a lone not_empty. All are static and not final, and the private
 * constructor prevents instances.
 */
package com.meltelor.module_security;

public final class R$string {
    /**
     * The bank_card_ block runs without gaps from 2131951791 to 2131951810, twenty IDs, yet
     * callers still name each field rather than offsetting from this one.
     */
    public static int bank_card_bank_name = 2131951791;
    public static int bank_card_bind_title = 2131951792;
    public static int bank_card_cancel_edit = 2131951793;
    public static int bank_card_check_edit_title = 2131951794;
    public static int bank_card_confirm_edit = 2131951795;
    public static int bank_card_current = 2131951796;
    public static int bank_card_failed = 2131951797;
    public static int bank_card_ifsc_code = 2131951798;
    public static int bank_card_label = 2131951799;
    public static int bank_card_modify_title = 2131951800;
    public static int bank_card_my_title = 2131951801;
    public static int bank_card_new_info = 2131951802;
    public static int bank_card_number_hint = 2131951803;
    public static int bank_card_ok = 2131951804;
    public static int bank_card_pending = 2131951805;
    public static int bank_card_please_select = 2131951806;
    public static int bank_card_safety_tip = 2131951807;
    public static int bank_card_submit = 2131951808;
    public static int bank_card_submit_success = 2131951809;
    public static int bank_card_submit_success_desc = 2131951810;
    /**
     * The kyc_ block starts here and has gaps: kyc_about_five_min is 2131952927 and
     * kyc_address_info is 2131952930, so no field here holds the values in between.
     */
    public static int kyc_about_five_min = 2131952927;
    public static int kyc_address_info = 2131952930;
    public static int kyc_area_select_selection = 2131952934;
    public static int kyc_auth_center = 2131952935;
    /**
     * Level 1 has a name, pending and rejected entry in sequence: kyc_auth_l1 2131952936,
     * kyc_auth_l1_pending 2131952937, kyc_auth_l1_rejected 2131952938. Level 2 adds a next-step
     * description, so kyc_auth_l2 is 2131952939 but kyc_auth_l2_pending is 2131952941.
     */
    public static int kyc_auth_l1 = 2131952936;
    public static int kyc_auth_l1_pending = 2131952937;
    public static int kyc_auth_l1_rejected = 2131952938;
    public static int kyc_auth_l2 = 2131952939;
    public static int kyc_auth_l2_next_step_desc = 2131952940;
    public static int kyc_auth_l2_pending = 2131952941;
    public static int kyc_auth_l2_rejected = 2131952942;
    /**
     * kyc_auth_l3 adds both an authing and a next-step entry, so its pending and rejected IDs,
     * 2131952946 and 2131952947, sit three and four above it; no fixed offset from the level ID
     * works across all three levels.
     */
    public static int kyc_auth_l3 = 2131952943;
    public static int kyc_auth_l3_authing = 2131952944;
    public static int kyc_auth_l3_next_step_desc = 2131952945;
    public static int kyc_auth_l3_pending = 2131952946;
    public static int kyc_auth_l3_rejected = 2131952947;
    /**
     * kyc_auth_review_photo at 2131952948 directly follows the level entries and ends the
     * kyc_auth_ run.
     */
    public static int kyc_auth_review_photo = 2131952948;
    public static int kyc_auto_recognize = 2131952949;
    public static int kyc_auto_recognize_info = 2131952950;
    public static int kyc_back_home = 2131952951;
    public static int kyc_err_image_unreadable = 2131952955;
    public static int kyc_evaluation_time = 2131952956;
    public static int kyc_id_card = 2131952957;
    public static int kyc_id_number = 2131952958;
    public static int kyc_id_photo = 2131952959;
    public static int kyc_id_photo_way_1 = 2131952960;
    public static int kyc_id_photo_way_2 = 2131952961;
    public static int kyc_id_photo_way_3 = 2131952962;
    public static int kyc_id_photo_way_4 = 2131952963;
    public static int kyc_id_type = 2131952964;
    public static int kyc_id_type_recommend = 2131952965;
    public static int kyc_identity_info = 2131952966;
    public static int kyc_l1_subtitle = 2131952967;
    public static int kyc_l1_title = 2131952968;
    public static int kyc_l2_subtitle = 2131952969;
    public static int kyc_l2_title = 2131952970;
    public static int kyc_l3_address = 2131952971;
    public static int kyc_l3_address_contact_service = 2131952972;
    public static int kyc_l3_address_desc = 2131952973;
    public static int kyc_l3_address_failed = 2131952974;
    public static int kyc_l3_address_failed_desc = 2131952975;
    public static int kyc_l3_address_pending = 2131952976;
    public static int kyc_l3_address_pending_desc = 2131952977;
    public static int kyc_l3_address_verified = 2131952978;
    public static int kyc_l3_address_verified_desc = 2131952979;
    public static int kyc_l3_contact_service = 2131952980;
    public static int kyc_l3_go_finish = 2131952981;
    public static int kyc_l3_go_verify = 2131952982;
    public static int kyc_l3_id_failed = 2131952983;
    public static int kyc_l3_id_failed_desc = 2131952984;
    public static int kyc_l3_id_pending = 2131952985;
    public static int kyc_l3_id_pending_desc = 2131952986;
    /**
     * kyc_l3_id_pending_time, 2131952987, sits between kyc_l3_id_pending_desc and
     * kyc_l3_id_re_verify only because fields are sorted by name.
     */
    public static int kyc_l3_id_pending_time = 2131952987;
    public static int kyc_l3_id_re_verify = 2131952988;
    public static int kyc_l3_id_verified = 2131952989;
    public static int kyc_l3_id_verified_desc = 2131952990;
    public static int kyc_l3_identity = 2131952991;
    public static int kyc_l3_identity_desc = 2131952992;
    public static int kyc_l3_risk = 2131952993;
    /**
     * kyc_l3_risk_assessment_url is read with getString like every other entry, and its ID alone
     * says nothing about the text it yields.
     */
    public static int kyc_l3_risk_assessment_url = 2131952994;
    public static int kyc_l3_risk_completed = 2131952995;
    public static int kyc_l3_risk_completed_desc = 2131952996;
    public static int kyc_l3_risk_desc = 2131952997;
    public static int kyc_l3_subtitle = 2131952998;
    public static int kyc_l3_title = 2131952999;
    public static int kyc_l3_upload_addr_example = 2131953000;
    public static int kyc_l3_upload_addr_format = 2131953001;
    public static int kyc_l3_upload_addr_more_example = 2131953002;
    public static int kyc_l3_upload_addr_must = 2131953003;
    /**
     * The numbered must_1 to must_3 entries follow the unnumbered kyc_l3_upload_addr_must,
     * covering 2131953003 to 2131953006. kyc_upload_id_wrong and wrong1 to wrong3 repeat this
     * pattern at 2131953056 to 2131953059, except that those drop the underscore before the digit.
     */
    public static int kyc_l3_upload_addr_must_1 = 2131953004;
    public static int kyc_l3_upload_addr_must_2 = 2131953005;
    public static int kyc_l3_upload_addr_must_3 = 2131953006;
    public static int kyc_l3_upload_addr_reject = 2131953007;
    public static int kyc_l3_upload_addr_reject_1 = 2131953008;
    public static int kyc_l3_upload_addr_section = 2131953009;
    public static int kyc_l3_upload_addr_submit = 2131953010;
    public static int kyc_l3_upload_addr_tip = 2131953011;
    public static int kyc_l3_upload_addr_tip2 = 2131953012;
    public static int kyc_l3_upload_addr_tip3 = 2131953013;
    public static int kyc_l3_upload_addr_title = 2131953014;
    public static int kyc_manual_input = 2131953015;
    public static int kyc_name = 2131953018;
    public static int kyc_next = 2131953019;
    public static int kyc_other = 2131953020;
    public static int kyc_passport = 2131953021;
    public static int kyc_personal_info = 2131953022;
    public static int kyc_personal_info_subtitle1 = 2131953023;
    public static int kyc_personal_info_subtitle2 = 2131953024;
    public static int kyc_please_input = 2131953025;
    public static int kyc_please_input_id_number = 2131953026;
    public static int kyc_please_input_name = 2131953027;
    public static int kyc_re_recognize = 2131953030;
    public static int kyc_reaffirmation = 2131953031;
    public static int kyc_recognize_subtitle = 2131953034;
    public static int kyc_recognize_title = 2131953035;
    public static int kyc_reviewing = 2131953036;
    public static int kyc_reviewing_desc = 2131953037;
    public static int kyc_risk_questionnaire = 2131953038;
    /**
     * kyc_submit 2131953040 and kyc_submit_l2 2131953041 are distinct strings, with
     * kyc_submit_l2_success following at 2131953042.
     */
    public static int kyc_submit = 2131953040;
    public static int kyc_submit_l2 = 2131953041;
    public static int kyc_submit_l2_success = 2131953042;
    public static int kyc_upload_check_tip = 2131953045;
    public static int kyc_upload_id_back = 2131953046;
    public static int kyc_upload_id_btn = 2131953047;
    public static int kyc_upload_id_correct = 2131953048;
    public static int kyc_upload_id_correct_desc = 2131953049;
    public static int kyc_upload_id_example = 2131953050;
    public static int kyc_upload_id_format = 2131953051;
    public static int kyc_upload_id_front = 2131953052;
    public static int kyc_upload_id_section = 2131953053;
    public static int kyc_upload_id_title = 2131953054;
    public static int kyc_upload_id_uploading = 2131953055;
    public static int kyc_upload_id_wrong = 2131953056;
    public static int kyc_upload_id_wrong1 = 2131953057;
    public static int kyc_upload_id_wrong2 = 2131953058;
    public static int kyc_upload_id_wrong3 = 2131953059;
    public static int kyc_upload_result_content = 2131953060;
    public static int kyc_upload_result_title = 2131953061;
    public static int kyc_upload_tip_content = 2131953062;
    public static int kyc_upload_tip_title = 2131953063;
    /**
     * not_empty stands alone at 2131953443, far past the kyc_ block that ends at 2131953063, and
     * carries no group prefix.
     */
    public static int not_empty = 2131953443;

    /**
     * Private, so the class is never instantiated.
     */
    private R$string() {
    }
}
