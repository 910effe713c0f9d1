/*
 * Gives each layout name a fixed int constant, read statically by name, for the layout resources
 * the class comment describes. There are no instances, no shared mutable logic and no required
 * call order. The names run in ascending alphabetical order and the values rise with them, so each
 * value belongs to at most one field. The names fall into prefix groups: activity_, banner_,
 * dialog_, foot_, fragment_, item_, layout_, menu_, popup_, skeleton_, tab_, view_ and a few
 * single entries. Gaps between neighbouring values are numbers that no field in this class holds.
 */
package com.selvalor.online;

/** Flat resource id container for R.layout.* members. */
public final class R$layout {
  /**
   * Private and empty so the class can never be instantiated from outside. Every member is a
   * static field read as R$layout.name, so there is nothing to construct.
   */
  private R$layout() {}

  /**
   * This is the lowest value in the class, 2131558445. Everything below it is outside this class.
   * Each later field in the activity_ group adds one unless a gap is noted.
   */
  public static int activity_account_apply = 2131558445;

  public static int activity_account_binding = 2131558446;

  public static int activity_account_details = 2131558447;

  public static int activity_account_manage = 2131558448;

  public static int activity_account_safe = 2131558449;

  public static int activity_account_safe_certification_kyc = 2131558450;

  public static int activity_account_setting = 2131558451;

  public static int activity_app_lock = 2131558452;

  public static int activity_app_monitoring = 2131558453;

  /**
   * activity_base is 2131558454 and the next field is 2131558457, so 2131558455 and 2131558456 are
   * held by no field here. Code that loops over a numeric range of these ids must not assume the
   * values are contiguous.
   */
  public static int activity_base = 2131558454;

  /**
   * This field restarts the plus-one run after the two-value gap. For example, 2131558457 is
   * followed by 2131558458 for activity_binding_verification.
   */
  public static int activity_binding_tripartite = 2131558457;

  public static int activity_binding_verification = 2131558458;

  public static int activity_bonus_account = 2131558459;

  public static int activity_bonus_event = 2131558460;

  public static int activity_bonus_event_order = 2131558461;

  public static int activity_bonus_order = 2131558462;

  public static int activity_bonus_source = 2131558463;

  public static int activity_calculator = 2131558464;

  public static int activity_calculator_financial = 2131558465;

  public static int activity_calculator_symbol = 2131558466;

  /**
   * activity_certification and activity_certification_next are separate consecutive values,
   * 2131558467 and 2131558468. They are two distinct layouts, not one layout with a variant flag.
   */
  public static int activity_certification = 2131558467;

  public static int activity_certification_next = 2131558468;

  public static int activity_chain_address_book_add = 2131558469;

  public static int activity_change_binding = 2131558470;

  public static int activity_change_binding_safe = 2131558471;

  public static int activity_change_binding_verify = 2131558472;

  public static int activity_change_mode = 2131558473;

  public static int activity_change_name = 2131558474;

  public static int activity_change_psd = 2131558475;

  public static int activity_chatroom = 2131558476;

  public static int activity_coin_selector = 2131558477;

  public static int activity_coins_recharge = 2131558478;

  public static int activity_community = 2131558479;

  public static int activity_community_center = 2131558480;

  public static int activity_community_details = 2131558481;

  public static int activity_community_follow_fans = 2131558482;

  public static int activity_community_like = 2131558483;

  public static int activity_community_personal_profile = 2131558484;

  public static int activity_community_publish = 2131558485;

  public static int activity_community_search = 2131558486;

  public static int activity_community_shield = 2131558487;

  public static int activity_community_theme = 2131558488;

  public static int activity_complaint = 2131558489;

  public static int activity_complaint_finish = 2131558490;

  public static int activity_country = 2131558491;

  public static int activity_country_forbidden = 2131558492;

  public static int activity_date_picker = 2131558493;

  /**
   * The three deal_chart entries take 2131558494 to 2131558496. The horizontal and pro names sort
   * between and after the plain one, so each has its own value.
   */
  public static int activity_deal_chart = 2131558494;

  public static int activity_deal_chart_horizontal_trading_view = 2131558495;

  public static int activity_deal_chart_pro = 2131558496;

  public static int activity_discovery_info_list = 2131558497;

  /**
   * 2131558499 follows 2131558497, leaving 2131558498 unused by any field here.
   */
  public static int activity_display_setup = 2131558499;

  public static int activity_economic_article = 2131558500;

  public static int activity_economic_calendar = 2131558501;

  public static int activity_economic_trade_news = 2131558502;

  /**
   * 2131558504 follows 2131558502, so 2131558503 has no field in this class.
   */
  public static int activity_email_bind = 2131558504;

  public static int activity_email_check = 2131558505;

  public static int activity_email_is_bind = 2131558506;

  /**
   * 2131558508 follows 2131558506, skipping 2131558507.
   */
  public static int activity_financial_home_event = 2131558508;

  public static int activity_float_symbol_setting = 2131558509;

  public static int activity_float_symbol_setting_more = 2131558510;

  public static int activity_forgot_psd = 2131558511;

  public static int activity_forgot_psd_next = 2131558512;

  public static int activity_gift_details = 2131558513;

  public static int activity_hedging_account = 2131558514;

  public static int activity_hedging_transfer = 2131558515;

  public static int activity_invite = 2131558516;

  public static int activity_invite_order_list = 2131558517;

  public static int activity_invite_order_list_date_picker = 2131558518;

  /**
   * This is the widest gap inside the activity_ group. 2131558529 follows 2131558518, so the ten
   * values 2131558519 through 2131558528 belong to no field here.
   */
  public static int activity_language_select = 2131558529;

  /**
   * 2131558531 follows 2131558529, skipping 2131558530.
   */
  public static int activity_link = 2131558531;

  public static int activity_list = 2131558532;

  public static int activity_live_group = 2131558533;

  public static int activity_live_history = 2131558534;

  public static int activity_live_player = 2131558535;

  public static int activity_live_reserve = 2131558536;

  public static int activity_live_reward = 2131558537;

  public static int activity_local_currency_selector = 2131558538;

  public static int activity_login = 2131558539;

  public static int activity_login_home_new = 2131558540;

  public static int activity_logout = 2131558541;

  public static int activity_main = 2131558542;

  public static int activity_main_pro = 2131558543;

  public static int activity_market_subscribe = 2131558544;

  public static int activity_message_content = 2131558545;

  public static int activity_message_private = 2131558546;

  public static int activity_mt5_download = 2131558547;

  public static int activity_my_account = 2131558548;

  /**
   * 2131558550 follows 2131558548, skipping 2131558549.
   */
  public static int activity_network_detection = 2131558550;

  public static int activity_network_test = 2131558551;

  /**
   * activity_order_detail and activity_order_details differ only by a trailing s. They still hold
   * distinct values, 2131558552 and 2131558553, so picking the wrong one inflates a different
   * layout without any compile error.
   */
  public static int activity_order_detail = 2131558552;

  public static int activity_order_details = 2131558553;

  public static int activity_personal_information = 2131558554;

  public static int activity_photo_browser = 2131558555;

  public static int activity_play_video = 2131558556;

  public static int activity_points_details = 2131558557;

  public static int activity_points_mall = 2131558558;

  public static int activity_price = 2131558559;

  public static int activity_private_chatroom = 2131558560;

  /**
   * 2131558562 follows 2131558560, skipping 2131558561.
   */
  public static int activity_ranking = 2131558562;

  public static int activity_recharge_information = 2131558563;

  public static int activity_recharge_plus = 2131558564;

  public static int activity_red_envelope = 2131558565;

  public static int activity_red_envelope_detail = 2131558566;

  public static int activity_red_envelope_use = 2131558567;

  public static int activity_register = 2131558568;

  public static int activity_register_email_verify = 2131558569;

  public static int activity_register_finish = 2131558570;

  public static int activity_register_link_only = 2131558571;

  public static int activity_register_set_password = 2131558572;

  public static int activity_security_interval = 2131558573;

  public static int activity_security_password = 2131558574;

  public static int activity_send_red_packet = 2131558575;

  public static int activity_setting = 2131558576;

  public static int activity_share_order = 2131558577;

  public static int activity_shop_address = 2131558578;

  public static int activity_simulate_trading = 2131558579;

  public static int activity_splash = 2131558580;

  public static int activity_symbol_ai_analysis_report = 2131558581;

  public static int activity_symbol_classification = 2131558582;

  public static int activity_symbol_search = 2131558583;

  public static int activity_task_center = 2131558584;

  /**
   * The name activity_trad is used exactly as written. Its value, 2131558586, follows 2131558584,
   * skipping 2131558585.
   */
  public static int activity_trad = 2131558586;

  public static int activity_trade_share = 2131558587;

  public static int activity_trading_calculator = 2131558588;

  public static int activity_trading_wallet = 2131558589;

  public static int activity_translucent = 2131558590;

  public static int activity_transparent = 2131558591;

  public static int activity_update_certification = 2131558592;

  public static int activity_vip_privilege = 2131558593;

  public static int activity_web = 2131558594;

  /**
   * activity_withdraw and activity_youtube_video close the activity_ group at 2131558595 and
   * 2131558596.
   */
  public static int activity_withdraw = 2131558595;

  public static int activity_youtube_video = 2131558596;

  /**
   * The banner_ group opens at 2131558600, three above the last activity_ value 2131558596. The
   * values 2131558597 to 2131558599 have no field here.
   */
  public static int banner_image = 2131558600;

  public static int banner_live_group = 2131558601;

  /**
   * This is a large jump: 2131558666 follows 2131558601, so the 64 values from 2131558602 through
   * 2131558665 are held by no field in this class.
   */
  public static int cheesehub_capture = 2131558666;

  /**
   * 2131558672 follows 2131558666, leaving the five values 2131558667 to 2131558671 unused here.
   */
  public static int community_publish_image = 2131558672;

  /**
   * 2131558674 follows 2131558672, skipping 2131558673.
   */
  public static int customize_edit_text_layout = 2131558674;

  /**
   * The dialog_ group opens at 2131558692 after customize_edit_text_layout at 2131558674. That
   * leaves 17 values, 2131558675 to 2131558691, with no field. From here the group runs without
   * gaps to 2131558718.
   */
  public static int dialog_assets_overview_recharge = 2131558692;

  public static int dialog_bdc_exchange = 2131558693;

  public static int dialog_bdc_guide = 2131558694;

  /**
   * dialog_center_simple and dialog_simple_bottom are separate layouts at 2131558695 and
   * 2131558708. Their sort positions differ because the names start differently after the prefix.
   */
  public static int dialog_center_simple = 2131558695;

  public static int dialog_confirm_exchange = 2131558696;

  public static int dialog_invite_code_edit = 2131558697;

  public static int dialog_invite_detail = 2131558698;

  public static int dialog_invite_guide = 2131558699;

  public static int dialog_invite_rule = 2131558700;

  public static int dialog_list_bottom = 2131558701;

  public static int dialog_network_test_change_confirm = 2131558702;

  public static int dialog_phone_bind = 2131558703;

  public static int dialog_point_mall_physical = 2131558704;

  public static int dialog_security_password = 2131558705;

  public static int dialog_security_password_type_selection = 2131558706;

  public static int dialog_send_code = 2131558707;

  public static int dialog_simple_bottom = 2131558708;

  public static int dialog_wallet_account_selection = 2131558709;

  public static int dialog_wallet_deposit = 2131558710;

  public static int dialog_wallet_mt5_account_info = 2131558711;

  public static int dialog_wallet_mt5_activate = 2131558712;

  public static int dialog_wallet_mt5_pwd_reset_confirm = 2131558713;

  public static int dialog_wallet_mt5_pwd_reset_success = 2131558714;

  public static int dialog_wallet_trading_activate = 2131558715;

  public static int dialog_wallet_withdraw = 2131558716;

  public static int dialog_whats_app_records = 2131558717;

  public static int dialog_withdraw_address_book = 2131558718;

  /**
   * 2131558729 follows dialog_withdraw_address_book at 2131558718, so the ten values 2131558719
   * through 2131558728 have no field here.
   */
  public static int financial_voucher_card = 2131558729;

  /**
   * The foot_ group takes four consecutive values, 2131558730 to 2131558733. The fragment_ group
   * then starts immediately at 2131558734.
   */
  public static int foot_history_order = 2131558730;

  public static int foot_home_text = 2131558731;

  public static int foot_simulate_trading = 2131558732;

  public static int foot_symbol_optional = 2131558733;

  /**
   * The fragment_ group runs from 2131558734 to 2131558823 with only one internal gap.
   * fragment_account_details and activity_account_details are different constants, 2131558734
   * versus 2131558447.
   */
  public static int fragment_account_details = 2131558734;

  public static int fragment_account_details_bdc = 2131558735;

  public static int fragment_all_position = 2131558736;

  public static int fragment_announcement = 2131558737;

  public static int fragment_assets = 2131558738;

  public static int fragment_assets_overview = 2131558739;

  public static int fragment_base = 2131558740;

  public static int fragment_bonus_source = 2131558741;

  public static int fragment_business = 2131558742;

  /**
   * The calculator_financial fragments sort by their suffix, days then range then range_group.
   * That gives 2131558743, 2131558744 and 2131558745 in that order.
   */
  public static int fragment_calculator_financial_days = 2131558743;

  public static int fragment_calculator_financial_range = 2131558744;

  public static int fragment_calculator_financial_range_group = 2131558745;

  public static int fragment_calculator_margin = 2131558746;

  public static int fragment_calculator_open_close = 2131558747;

  public static int fragment_calculator_profit = 2131558748;

  public static int fragment_calculator_profit_point = 2131558749;

  public static int fragment_calculator_symbol = 2131558750;

  public static int fragment_coins_withdraw = 2131558751;

  public static int fragment_community = 2131558752;

  public static int fragment_community_center_live = 2131558753;

  public static int fragment_community_center_report = 2131558754;

  public static int fragment_community_comment = 2131558755;

  public static int fragment_community_complex = 2131558756;

  public static int fragment_community_follow_fans = 2131558757;

  public static int fragment_community_message = 2131558758;

  public static int fragment_community_popular_topics = 2131558759;

  public static int fragment_community_posts = 2131558760;

  public static int fragment_community_reward = 2131558761;

  public static int fragment_community_shield_users = 2131558762;

  public static int fragment_community_theme = 2131558763;

  public static int fragment_date_picker = 2131558764;

  public static int fragment_date_picker_day = 2131558765;

  public static int fragment_date_picker_month = 2131558766;

  /**
   * The deal_chart fragments run 2131558767 to 2131558774.
   * fragment_deal_horizontal_chart_trading_view sorts after fragment_deal_chart_pro because deal_h
   * comes after deal_c.
   */
  public static int fragment_deal_chart = 2131558767;

  public static int fragment_deal_chart_article = 2131558768;

  public static int fragment_deal_chart_horizontal_right_list = 2131558769;

  public static int fragment_deal_chart_horizontal_trading = 2131558770;

  public static int fragment_deal_chart_play = 2131558771;

  public static int fragment_deal_chart_play_web = 2131558772;

  public static int fragment_deal_chart_pro = 2131558773;

  public static int fragment_deal_horizontal_chart_trading_view = 2131558774;

  public static int fragment_discover = 2131558775;

  public static int fragment_economic_article = 2131558776;

  public static int fragment_economic_calendar = 2131558777;

  public static int fragment_economic_trade_news = 2131558778;

  public static int fragment_find = 2131558779;

  public static int fragment_find_chatroom_list = 2131558780;

  public static int fragment_find_someone = 2131558781;

  public static int fragment_forgot_psd = 2131558782;

  public static int fragment_home = 2131558783;

  public static int fragment_home_pro = 2131558784;

  public static int fragment_hotspot = 2131558785;

  public static int fragment_invite_friends = 2131558786;

  public static int fragment_invite_info = 2131558787;

  public static int fragment_invite_order_list = 2131558788;

  public static int fragment_link_email = 2131558789;

  public static int fragment_login_email = 2131558790;

  public static int fragment_login_phone = 2131558791;

  public static int fragment_message_center = 2131558792;

  public static int fragment_message_subscribe = 2131558793;

  public static int fragment_order_history = 2131558794;

  public static int fragment_pending_order = 2131558795;

  public static int fragment_pick_up_records = 2131558796;

  public static int fragment_position = 2131558797;

  public static int fragment_price = 2131558798;

  public static int fragment_ranking = 2131558799;

  public static int fragment_red_envelope = 2131558800;

  public static int fragment_search_theme = 2131558801;

  public static int fragment_share_order = 2131558802;

  public static int fragment_share_order_history = 2131558803;

  public static int fragment_symbol_bottom = 2131558804;

  public static int fragment_symbol_classification = 2131558805;

  public static int fragment_symbol_host = 2131558806;

  public static int fragment_symbol_leader_board = 2131558807;

  public static int fragment_symbol_more = 2131558808;

  public static int fragment_symbol_optional = 2131558809;

  public static int fragment_symbol_popular = 2131558810;

  public static int fragment_symbol_price = 2131558811;

  public static int fragment_symbol_recommend = 2131558812;

  public static int fragment_symbol_switch = 2131558813;

  public static int fragment_symbol_up_down = 2131558814;

  public static int fragment_task_center = 2131558815;

  /**
   * 2131558817 follows fragment_task_center at 2131558815, skipping 2131558816.
   */
  public static int fragment_unfreeze_records = 2131558817;

  public static int fragment_verification_left = 2131558818;

  public static int fragment_verification_right = 2131558819;

  public static int fragment_wallet_financial = 2131558820;

  public static int fragment_wallet_hedging_account = 2131558821;

  public static int fragment_wallet_list = 2131558822;

  public static int fragment_wallet_mt5_account = 2131558823;

  /**
   * gv_filter_image is 2131558824, directly after fragment_wallet_mt5_account at 2131558823, with
   * no gap.
   */
  public static int gv_filter_image = 2131558824;

  /**
   * 2131558826 follows 2131558824, skipping 2131558825.
   */
  public static int home_register_top_view_config_layout = 2131558826;

  public static int image_text_button_layout = 2131558827;

  /**
   * The item_ group opens at 2131558834 after image_text_button_layout at 2131558827. That leaves
   * six values, 2131558828 to 2131558833, with no field.
   */
  public static int item_account_bdc_details = 2131558834;

  public static int item_account_details = 2131558835;

  public static int item_activity_list = 2131558836;

  public static int item_all_position = 2131558837;

  /**
   * The name item_bank_card_ ends in an underscore and must be referenced exactly as written. Its
   * value is 2131558838.
   */
  public static int item_bank_card_ = 2131558838;

  public static int item_binding_tripartite = 2131558839;

  public static int item_bonus_event = 2131558840;

  public static int item_bonus_event_rule = 2131558841;

  public static int item_bonus_source = 2131558842;

  public static int item_bottom_list = 2131558843;

  public static int item_calculator_symbol = 2131558844;

  public static int item_certification_config = 2131558845;

  public static int item_certification_text = 2131558846;

  public static int item_chain_address_book = 2131558847;

  public static int item_chain_name = 2131558848;

  public static int item_channel_choose = 2131558849;

  public static int item_chart_select = 2131558850;

  public static int item_chart_select_index = 2131558851;

  /**
   * The comment item layouts sort as end, first, image, second, giving 2131558852 to 2131558855.
   * Their value order does not follow the order in which comments are shown.
   */
  public static int item_comment_end = 2131558852;

  public static int item_comment_first = 2131558853;

  public static int item_comment_image = 2131558854;

  public static int item_comment_second = 2131558855;

  public static int item_community = 2131558856;

  public static int item_community_banner = 2131558857;

  public static int item_community_center_count_group = 2131558858;

  public static int item_community_find_someone = 2131558859;

  /**
   * item_community_follow_anchor_icon and the _followed variant are two separate consecutive
   * values, 2131558860 and 2131558861. Switching state means switching to the other constant, not
   * changing a flag.
   */
  public static int item_community_follow_anchor_icon = 2131558860;

  public static int item_community_follow_anchor_icon_followed = 2131558861;

  public static int item_community_follow_fans = 2131558862;

  public static int item_community_live = 2131558863;

  public static int item_community_living = 2131558864;

  public static int item_community_message = 2131558865;

  public static int item_community_popular_topics = 2131558866;

  public static int item_community_posts = 2131558867;

  public static int item_community_ranking = 2131558868;

  public static int item_community_theme = 2131558869;

  public static int item_complaint = 2131558870;

  public static int item_country = 2131558871;

  public static int item_deal_chart_article = 2131558872;

  public static int item_deal_chart_horizontal_right_list = 2131558873;

  public static int item_dialog_deal = 2131558874;

  public static int item_dialog_deal_pro = 2131558875;

  public static int item_dialog_list_icon = 2131558876;

  public static int item_discovery_info_list = 2131558877;

  public static int item_economic_article = 2131558878;

  public static int item_economic_calendar = 2131558879;

  public static int item_economic_trade_news = 2131558880;

  public static int item_feedback_image = 2131558881;

  public static int item_find_live = 2131558882;

  public static int item_find_more = 2131558883;

  public static int item_find_someone = 2131558884;

  /**
   * 2131558886 follows item_find_someone at 2131558884, skipping 2131558885.
   */
  public static int item_float_count_value = 2131558886;

  public static int item_float_symbol = 2131558887;

  public static int item_float_symbol_setting = 2131558888;

  public static int item_flow_reward = 2131558889;

  /**
   * item_hedging_table and item_hedging_table_empty sit side by side at 2131558890 and 2131558891
   * as two distinct layouts.
   */
  public static int item_hedging_table = 2131558890;

  public static int item_hedging_table_empty = 2131558891;

  public static int item_history_live = 2131558892;

  public static int item_history_order = 2131558893;

  public static int item_home_jump = 2131558894;

  public static int item_home_popular = 2131558895;

  public static int item_hot_symbol_search = 2131558896;

  public static int item_invite_friends = 2131558897;

  public static int item_invite_order_head = 2131558898;

  public static int item_invite_order_list = 2131558899;

  public static int item_invite_order_list_filter = 2131558900;

  public static int item_language = 2131558901;

  public static int item_language_list = 2131558902;

  public static int item_live_danmaku = 2131558903;

  public static int item_live_guess_like = 2131558904;

  public static int item_live_history = 2131558905;

  public static int item_live_horizontal_history = 2131558906;

  public static int item_live_reward_duration = 2131558907;

  public static int item_live_share = 2131558908;

  public static int item_logout_type = 2131558909;

  public static int item_market_subscribe = 2131558910;

  public static int item_message_center = 2131558911;

  public static int item_message_private = 2131558912;

  public static int item_message_private_community = 2131558913;

  public static int item_message_private_content = 2131558914;

  public static int item_message_private_order = 2131558915;

  public static int item_message_private_quick_close = 2131558916;

  public static int item_message_private_recharge = 2131558917;

  public static int item_message_private_withdraw = 2131558918;

  public static int item_message_subscribe = 2131558919;

  public static int item_mock_trading = 2131558920;

  public static int item_my_live = 2131558921;

  /**
   * item_network_test_2 sorts before item_new_currency_list because t comes before w, giving
   * 2131558922 and 2131558923.
   */
  public static int item_network_test_2 = 2131558922;

  public static int item_new_currency_list = 2131558923;

  public static int item_new_recharge_payment_channel = 2131558924;

  public static int item_participate = 2131558925;

  public static int item_participate_count = 2131558926;

  public static int item_personal_information = 2131558927;

  public static int item_photo_selector = 2131558928;

  public static int item_pick_up_records = 2131558929;

  public static int item_ping = 2131558930;

  public static int item_play = 2131558931;

  public static int item_points_details = 2131558932;

  public static int item_points_mall = 2131558933;

  public static int item_points_mall_other = 2131558934;

  public static int item_popular_theme = 2131558935;

  public static int item_popular_theme_select = 2131558936;

  public static int item_popup_amount = 2131558937;

  public static int item_popup_flex = 2131558938;

  public static int item_popup_live_chat = 2131558939;

  public static int item_private_chatroom = 2131558940;

  public static int item_ranking_new = 2131558941;

  public static int item_recharge_channel = 2131558942;

  public static int item_recharge_information = 2131558943;

  public static int item_recharge_money = 2131558944;

  public static int item_recommend_live = 2131558945;

  public static int item_red_envelope = 2131558946;

  public static int item_red_envelope_use = 2131558947;

  public static int item_red_envelope_withdraw = 2131558948;

  public static int item_red_packet_bottom = 2131558949;

  public static int item_reward = 2131558950;

  /**
   * 2131558963 follows item_reward at 2131558950, so the twelve values 2131558951 through
   * 2131558962 are held by no field here.
   */
  public static int item_security_interval = 2131558963;

  public static int item_select_currency = 2131558964;

  public static int item_select_index = 2131558965;

  public static int item_select_payment_program = 2131558966;

  public static int item_share_order = 2131558967;

  public static int item_shop_address = 2131558968;

  public static int item_simple_list_popup = 2131558969;

  /**
   * The five item_skeleton_ layouts run consecutively from 2131558970 to 2131558974. Each has its
   * own id, distinct from the matching non-skeleton item layout.
   */
  public static int item_skeleton_home_jump = 2131558970;

  public static int item_skeleton_home_popular = 2131558971;

  public static int item_skeleton_live_state = 2131558972;

  public static int item_skeleton_popular = 2131558973;

  public static int item_skeleton_price = 2131558974;

  public static int item_symbol_ai_analysis_report = 2131558975;

  public static int item_symbol_classification = 2131558976;

  public static int item_symbol_optional = 2131558977;

  public static int item_symbol_popular_new = 2131558978;

  public static int item_symbol_price = 2131558979;

  public static int item_symbol_recommend = 2131558980;

  public static int item_symbol_recommend_drawer = 2131558981;

  public static int item_task_center = 2131558982;

  public static int item_task_center_award = 2131558983;

  public static int item_task_center_tutorial = 2131558984;

  public static int item_task_reward = 2131558985;

  public static int item_trading_calculator = 2131558986;

  public static int item_unfreeze_records = 2131558987;

  /**
   * The name item_updatae_text is used exactly as spelled. Its value is 2131558988.
   */
  public static int item_updatae_text = 2131558988;

  public static int item_verification_right = 2131558989;

  public static int item_view_layout = 2131558990;

  public static int item_vip_privilege = 2131558991;

  /**
   * item_wallet_trading at 2131558992 is the last item_ value.
   */
  public static int item_wallet_trading = 2131558992;

  /**
   * The layout_ group opens at 2131558996, leaving 2131558993 to 2131558995 unused by any field
   * here.
   */
  public static int layout_community_follow_anchor = 2131558996;

  public static int layout_community_posts_count = 2131558997;

  public static int layout_deal_popup = 2131558998;

  /**
   * 2131559003 follows layout_deal_popup at 2131558998, so the four values 2131558999 to
   * 2131559002 have no field.
   */
  public static int layout_discover_badge = 2131559003;

  /**
   * 2131559006 follows 2131559003, leaving 2131559004 and 2131559005 unused here.
   */
  public static int layout_global_message = 2131559006;

  public static int layout_live_danmaku_header = 2131559007;

  public static int layout_owner_strategy = 2131559008;

  /**
   * The three state layouts, empty, error and loading, take 2131559011 to 2131559013. Values
   * 2131559009 and 2131559010 sit between them and layout_owner_strategy at 2131559008.
   */
  public static int layout_state_empty = 2131559011;

  public static int layout_state_error = 2131559012;

  public static int layout_state_loading = 2131559013;

  /**
   * 2131559016 follows 2131559013, skipping 2131559014 and 2131559015.
   */
  public static int layout_tc = 2131559016;

  /**
   * The menu_ group starts at 2131559038, after a 21-value gap from 2131559017 to 2131559037. Even
   * though these names start with menu_, they are layout ids in this class.
   */
  public static int menu_customer_service = 2131559038;

  public static int menu_empty = 2131559039;

  public static int menu_float_symbol_setting = 2131559040;

  public static int menu_forget_psd = 2131559041;

  public static int menu_network_detection = 2131559042;

  public static int menu_save = 2131559043;

  public static int menu_share = 2131559044;

  public static int menu_subscribe = 2131559045;

  /**
   * pager_deal_chart at 2131559104 follows menu_subscribe at 2131559045. That jump leaves the 58
   * values 2131559046 through 2131559103 with no field here.
   */
  public static int pager_deal_chart = 2131559104;

  /**
   * 2131559107 follows 2131559104, skipping two values.
   */
  public static int pickerview_custom_time = 2131559107;

  /**
   * The popup_ group opens at 2131559110, two values past pickerview_custom_time. It is the
   * largest group, running up to 2131559306.
   */
  public static int popup_account_status = 2131559110;

  /**
   * popup_activation_success and popup_activation_successful differ only in their ending. They
   * hold the distinct values 2131559111 and 2131559112, so a near-miss name still compiles and
   * shows a different layout.
   */
  public static int popup_activation_success = 2131559111;

  public static int popup_activation_successful = 2131559112;

  public static int popup_active = 2131559113;

  public static int popup_amount = 2131559114;

  public static int popup_anchor_profile = 2131559115;

  public static int popup_apply_hint = 2131559116;

  public static int popup_apply_success = 2131559117;

  public static int popup_bank_list = 2131559118;

  public static int popup_binding_phone = 2131559119;

  public static int popup_block_reminder = 2131559120;

  public static int popup_bonus_event_bottom = 2131559121;

  public static int popup_bonus_event_gears_bottom = 2131559122;

  public static int popup_bonus_event_rule = 2131559123;

  public static int popup_bottom_date = 2131559124;

  public static int popup_bottom_list = 2131559125;

  public static int popup_business = 2131559126;

  public static int popup_business_pro = 2131559127;

  public static int popup_calculator_financial = 2131559128;

  public static int popup_certificate_hint = 2131559129;

  public static int popup_certificate_submit = 2131559130;

  public static int popup_certificate_type_list = 2131559131;

  public static int popup_change_bankcard_fail = 2131559132;

  public static int popup_change_bankcard_success = 2131559133;

  public static int popup_change_bankcard_wait = 2131559134;

  public static int popup_change_binding_verify = 2131559135;

  public static int popup_change_deal = 2131559136;

  public static int popup_change_demo_money = 2131559137;

  /**
   * popup_chart_select, popup_chart_select_index and popup_chart_select_pro are 2131559138 to
   * 2131559140. The item_chart_select pair uses its own unrelated values, 2131558850 and
   * 2131558851.
   */
  public static int popup_chart_select = 2131559138;

  public static int popup_chart_select_index = 2131559139;

  public static int popup_chart_select_pro = 2131559140;

  public static int popup_chatroom_owner = 2131559141;

  public static int popup_chatroom_recharge = 2131559142;

  public static int popup_chatroom_strategy = 2131559143;

  public static int popup_chatroom_strategy_entrance = 2131559144;

  public static int popup_chatroom_symbol_chart = 2131559145;

  public static int popup_check_devices_list_layout = 2131559146;

  /**
   * 2131559148 follows popup_check_devices_list_layout at 2131559146, skipping 2131559147.
   */
  public static int popup_choose_coupon_bottom = 2131559148;

  public static int popup_close_pending_success = 2131559149;

  public static int popup_close_position = 2131559150;

  public static int popup_close_position_no_action = 2131559151;

  public static int popup_close_position_state = 2131559152;

  public static int popup_close_success = 2131559153;

  public static int popup_closeout_success = 2131559154;

  public static int popup_coin_withdraw_success = 2131559155;

  /**
   * 2131559157 follows popup_coin_withdraw_success at 2131559155, skipping 2131559156.
   */
  public static int popup_community_delete = 2131559157;

  public static int popup_community_like = 2131559158;

  public static int popup_coupon_response = 2131559159;

  public static int popup_currency_list = 2131559160;

  public static int popup_deal_success = 2131559161;

  public static int popup_default_share = 2131559162;

  public static int popup_delete = 2131559163;

  public static int popup_demo_deal = 2131559164;

  public static int popup_demo_deal_horizontal = 2131559165;

  public static int popup_demo_expired = 2131559166;

  public static int popup_demo_use_rule = 2131559167;

  public static int popup_dev_single = 2131559168;

  public static int popup_double = 2131559169;

  /**
   * 2131559171 follows popup_double at 2131559169, skipping 2131559170.
   */
  public static int popup_event = 2131559171;

  /**
   * 2131559173 follows 2131559171, skipping 2131559172.
   */
  public static int popup_finance_details = 2131559173;

  public static int popup_financial_voucher = 2131559174;

  public static int popup_financial_voucher_receive = 2131559175;

  public static int popup_financial_voucher_success = 2131559176;

  public static int popup_float_symbol_delete = 2131559177;

  public static int popup_follow = 2131559178;

  public static int popup_forced_update = 2131559179;

  public static int popup_guide_community_like = 2131559180;

  public static int popup_guide_find = 2131559181;

  public static int popup_guide_home = 2131559182;

  public static int popup_guide_mine = 2131559183;

  public static int popup_guide_position = 2131559184;

  public static int popup_hedging_account = 2131559185;

  public static int popup_horizontal_deal_close_out = 2131559186;

  public static int popup_horizontal_deal_close_out_confirm = 2131559187;

  public static int popup_horizontal_deal_order_confirm = 2131559188;

  public static int popup_horizontal_deal_post_success = 2131559189;

  public static int popup_horizontal_transition = 2131559190;

  public static int popup_identify_wait = 2131559191;

  /**
   * 2131559193 follows popup_identify_wait at 2131559191, skipping 2131559192.
   */
  public static int popup_investment_account_details = 2131559193;

  public static int popup_invite_order_list_filter = 2131559194;

  public static int popup_invite_step_guide = 2131559195;

  public static int popup_is_ugc = 2131559196;

  public static int popup_kyc = 2131559197;

  public static int popup_language_list_layout = 2131559198;

  public static int popup_language_success = 2131559199;

  public static int popup_live_chat = 2131559200;

  public static int popup_live_danmaku_menu = 2131559201;

  public static int popup_live_double = 2131559202;

  public static int popup_live_evaluation = 2131559203;

  public static int popup_live_history = 2131559204;

  public static int popup_live_history_horizontal = 2131559205;

  public static int popup_live_login = 2131559206;

  public static int popup_live_login_register = 2131559207;

  public static int popup_live_menu = 2131559208;

  public static int popup_live_reward_success = 2131559209;

  public static int popup_live_share = 2131559210;

  public static int popup_live_share_horizontal = 2131559211;

  public static int popup_logout = 2131559212;

  public static int popup_logout_response = 2131559213;

  public static int popup_logout_type = 2131559214;

  public static int popup_maintenance = 2131559215;

  public static int popup_maintenance_start = 2131559216;

  public static int popup_market_subscribe = 2131559217;

  public static int popup_market_subscribe_hour = 2131559218;

  public static int popup_mine_balance = 2131559219;

  public static int popup_mine_msg = 2131559220;

  public static int popup_monitoring = 2131559221;

  public static int popup_new_currency_list = 2131559222;

  public static int popup_new_default = 2131559223;

  public static int popup_new_user = 2131559224;

  public static int popup_no_demo = 2131559225;

  /**
   * 2131559227 follows popup_no_demo at 2131559225, skipping 2131559226.
   */
  public static int popup_novice_tutorial1 = 2131559227;

  public static int popup_novice_tutorial2 = 2131559228;

  public static int popup_novice_tutorial3 = 2131559229;

  /**
   * popup_novice_tutorial5 is 2131559230, directly after tutorial3 at 2131559229. The digit in a
   * name is not an offset: values follow sorted order among the names present, so adding a
   * tutorial4 field cannot be done by computing tutorial3 plus one.
   */
  public static int popup_novice_tutorial5 = 2131559230;

  public static int popup_novice_tutorial6 = 2131559231;

  /**
   * popup_novice_tutorial_tp_sl sorts after tutorial6 because the underscore character ranks above
   * the digits. That gives 2131559232 after 2131559231.
   */
  public static int popup_novice_tutorial_tp_sl = 2131559232;

  public static int popup_open_order = 2131559233;

  public static int popup_open_order_fail = 2131559234;

  public static int popup_open_order_timeout = 2131559235;

  public static int popup_phone = 2131559236;

  public static int popup_photo_browser = 2131559237;

  public static int popup_position_balance = 2131559238;

  public static int popup_postpone = 2131559239;

  public static int popup_praise = 2131559240;

  public static int popup_praise_result = 2131559241;

  /**
   * 2131559244 follows popup_praise_result at 2131559241, skipping 2131559242 and 2131559243.
   */
  public static int popup_pro1 = 2131559244;

  public static int popup_pro2 = 2131559245;

  public static int popup_pro3 = 2131559246;

  public static int popup_pro4 = 2131559247;

  public static int popup_pro_welcome = 2131559248;

  public static int popup_quiz_winner_fail = 2131559249;

  public static int popup_recharge_channel_bottom = 2131559250;

  public static int popup_recharge_retain = 2131559251;

  public static int popup_red_envelope_money = 2131559252;

  public static int popup_red_envelope_use = 2131559253;

  public static int popup_red_packet_bdc_success = 2131559254;

  public static int popup_red_packet_bottom = 2131559255;

  public static int popup_red_packet_fail = 2131559256;

  public static int popup_red_packet_share_fail = 2131559257;

  public static int popup_red_packet_share_success = 2131559258;

  public static int popup_red_packet_success = 2131559259;

  public static int popup_red_packet_wait = 2131559260;

  public static int popup_register_close_dialog = 2131559261;

  public static int popup_renewed_success = 2131559262;

  public static int popup_reply_menu = 2131559263;

  public static int popup_reward = 2131559264;

  public static int popup_save_address = 2131559265;

  /**
   * 2131559268 follows popup_save_address at 2131559265, skipping two values.
   */
  public static int popup_select_payment_program = 2131559268;

  public static int popup_send_code_bottom = 2131559269;

  public static int popup_share_chart = 2131559270;

  public static int popup_share_history = 2131559271;

  public static int popup_share_order_details = 2131559272;

  public static int popup_shop_address = 2131559273;

  public static int popup_shop_address_confirm = 2131559274;

  public static int popup_show_order = 2131559275;

  public static int popup_single = 2131559276;

  /**
   * popup_single_base at 2131559278 follows popup_single at 2131559276, skipping 2131559277.
   */
  public static int popup_single_base = 2131559278;

  public static int popup_slpt = 2131559279;

  public static int popup_state_base = 2131559280;

  public static int popup_switch_network = 2131559281;

  public static int popup_switch_socket_mode = 2131559282;

  public static int popup_switch_version = 2131559283;

  public static int popup_symbol_ai_analysis_report = 2131559284;

  public static int popup_symbol_ai_analysis_report_guide = 2131559285;

  public static int popup_symbol_bottom = 2131559286;

  public static int popup_task_center = 2131559287;

  public static int popup_task_center_close = 2131559288;

  public static int popup_task_center_finish = 2131559289;

  public static int popup_task_center_finish_close = 2131559290;

  public static int popup_task_center_first_open = 2131559291;

  public static int popup_task_center_real = 2131559292;

  public static int popup_task_center_tp_sl = 2131559293;

  public static int popup_task_sign_fail = 2131559294;

  public static int popup_task_sign_success = 2131559295;

  public static int popup_total_payment_amount = 2131559296;

  public static int popup_transfer_hedging_success = 2131559297;

  public static int popup_universal = 2131559298;

  public static int popup_update = 2131559299;

  /**
   * 2131559301 follows popup_update at 2131559299, skipping 2131559300.
   */
  public static int popup_verification = 2131559301;

  public static int popup_vip_privilege_directions = 2131559302;

  public static int popup_wallet_open = 2131559303;

  public static int popup_withdraw = 2131559304;

  public static int popup_withdraw_bank_list = 2131559305;

  public static int popup_withdraw_intercept = 2131559306;

  /**
   * skeleton_assets at 2131559311 follows popup_withdraw_intercept at 2131559306. The four values
   * 2131559307 to 2131559310 have no field.
   */
  public static int skeleton_assets = 2131559311;

  /**
   * 2131559314 follows 2131559311, skipping two values.
   */
  public static int skeleton_recharge = 2131559314;

  /**
   * The two suggest_ layouts are 2131559317 and 2131559318, following two unused values after
   * skeleton_recharge.
   */
  public static int suggest_adapter_text_new_my = 2131559317;

  public static int suggest_attach_impl_list_new_my = 2131559318;

  /**
   * The tab_ group starts at 2131559320, skipping 2131559319, and runs consecutively through
   * 2131559324.
   */
  public static int tab_calendar_item = 2131559320;

  public static int tab_item = 2131559321;

  public static int tab_item_home = 2131559322;

  public static int tab_pro_home = 2131559323;

  public static int tab_rectangle_item = 2131559324;

  /**
   * The name top_title_conetnt_image_style1_view_layout is used exactly as spelled, at 2131559325.
   */
  public static int top_title_conetnt_image_style1_view_layout = 2131559325;

  public static int video_loading_progress = 2131559326;

  public static int view_bonus_order_live = 2131559327;

  /**
   * The four load_more views, clean, details, empty and the plain one at 2131559344, are separate
   * layouts. They are ordered by name rather than kept together.
   */
  public static int view_clean_load_more = 2131559328;

  public static int view_details_load_more = 2131559329;

  public static int view_empty_load_more = 2131559330;

  public static int view_float_symbol = 2131559331;

  public static int view_home_friend_invitation_view = 2131559332;

  public static int view_horizontal_load_more = 2131559333;

  public static int view_live_activity_bottom = 2131559334;

  public static int view_live_activity_permanent = 2131559335;

  public static int view_live_activity_top = 2131559336;

  public static int view_live_chat_card = 2131559337;

  public static int view_live_chat_float = 2131559338;

  public static int view_live_input = 2131559339;

  public static int view_live_join = 2131559340;

  public static int view_live_reserve = 2131559341;

  public static int view_live_welcome = 2131559342;

  public static int view_live_youtube = 2131559343;

  public static int view_load_more = 2131559344;

  public static int view_main_push_living_view = 2131559345;

  /**
   * The view_recycler_empty family takes six consecutive values from 2131559346 to 2131559351.
   * Choosing a variant means choosing a different constant.
   */
  public static int view_recycler_empty = 2131559346;

  public static int view_recycler_empty_economic = 2131559347;

  public static int view_recycler_empty_economic_chart = 2131559348;

  public static int view_recycler_empty_red = 2131559349;

  public static int view_recycler_empty_white = 2131559350;

  public static int view_recycler_empty_white_top = 2131559351;

  /**
   * This is the highest value in the class, 2131559352. Including the skipped numbers, the values
   * span from 2131558445 to here, a range of 907.
   */
  public static int view_send_position_popup_view = 2131559352;
}
