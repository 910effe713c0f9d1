/*
 * Defines a flat set of string keys, one for each named event or action, that other parts of the
 * program can share by referring to the same constant. The type holds no state and no behavior.
 * Every member is a String field, which the language makes public, static and final, so the whole
 * type works as a namespace of compile-time constants. Each value is the constant's own name,
 * either unchanged or in lower case, which keeps the values distinct as long as the names are.
 * Nothing here fixes who sends or receives a key, or in what order.
 */
package com.selvalor.online.app;

/**
 * An interface cannot hold instance state. A class that implements it can use these names
 * unqualified, while any other class writes EventAction.EVENT_FRESH_SHARE and so on. Each field is
 * a constant variable set from a literal, so the compiler copies the string into every class that
 * references it. A changed value therefore takes effect only in callers that are recompiled. The
 * same property lets these fields serve as case labels in a switch on a String.
 */
public interface EventAction {
    /**
     * The string is the key, not the field. Two constants with equal text could not be told apart
     * by any code that compares them: a new field whose value is "EVENT_FRESH_SHARE" would collide
     * with this one even under a different name.
     */
    String EVENT_FRESH_SHARE="EVENT_FRESH_SHARE";
    String EVENT_FRESH_MSG="EVENT_FRESH_MSG";
    String EVENT_FRESH_ADD_LIKE="EVENT_FRESH_ADD_LIKE";
    String EVENT_FRESH_REMOVE_LIKE="EVENT_FRESH_REMOVE_LIKE";
    /**
     * Letter case is part of the key, because String.equals is case-sensitive.
     * "event_hedging_updated" does not equal "EVENT_HEDGING_UPDATED", so text written by hand
     * elsewhere must match the case chosen here exactly.
     */
    String EVENT_HEDGING_WALLET_EYES = "event_hedging_wallet_eyes";
    String EVENT_HEDGING_UPDATED = "event_hedging_updated";
    String EVENT_HEDGING_ACCOUNT_CLICK = "event_hedging_account_click";
    /**
     * Unlike its three neighbours, this value keeps the upper-case form of its name. It is still
     * distinct from them, but the case of a key cannot be inferred from the group it sits in.
     */
    String EVENT_HEDGING_ACCOUNT_OPEN = "EVENT_HEDGING_ACCOUNT_OPEN";
    String EVENT_SHOW_REGISTER_POPUP = "event_show_register_popup";
    String EVENT_REFRESH_WALLET_REFRESH = "event_refresh_wallet_refresh";
    String EVENT_PRIVATE_MSG_COUNT = "event_private_msg_count";
    String EVENT_ASSETS_HIDDEN_CHANGED = "event_assets_hidden_changed";
    String EVENT_ASSETS_RESTART = "event_assets_restart";
    String EVENT_ASSETS_SWITCH = "event_assets_switch";
    String EVENT_CHANGE_ASSETS_TAB = "event_change_assets_tab";
    String EVENT_REFRESH_REWARD = "event_refresh_reward";
    String EVENT_SYMBOL_BOTTOM = "event_symbol_bottom";
    /**
     * This name and its value both lack the EVENT_ prefix. A test for text starting with "event_"
     * would therefore not match it, and the same holds for POSITION_HIDDEN and TRADE_NEWS_UPDATE
     * below.
     */
    String DEAL_CHART_BACK = "deal_chart_back";
    String EVENT_ZENDESK_LOGIN = "event_zendesk_login";
    String EVENT_ZENDESK_LOGOUT = "event_zendesk_logout";
    String EVENT_VERIFICATION_LEFT = "event_verification_left";
    String EVENT_VERIFICATION_RIGHT = "event_verification_right";
    String EVENT_VERIFICATION_FINISH = "event_verification_finish";
    String EVENT_VERIFICATION_DISMISS = "event_verification_dismiss";
    String EVENT_MAIN_BOTTOM_IMG = "event_main_bottom_img";
    String EVENT_BINDING_SUCCESS = "EVENT_BINDING_SUCCESS";
    String EVENT_CERTIFICATION_SUCCESS = "EVENT_CERTIFICATION_SUCCESS";
    String EVENT_REFRESH_ACCOUNT_SAFE_CERTIFICATION = "event_refresh_account_safe_certification";
    String TRADE_NEWS_UPDATE = "trade_news_update";
    /**
     * The text "event_community_delete" is a prefix of the values of
     * EVENT_COMMUNITY_DELETE_COMMENT and EVENT_COMMUNITY_DELETE_REFRESH.
     * startsWith("event_community_delete") would accept all three, so only a whole-string
     * comparison separates them.
     */
    String EVENT_COMMUNITY_DELETE = "event_community_delete";
    String EVENT_REAL_ORDER_CHANGE = "event_real_order_change";
    String EVENT_DEMO_ORDER_CHANGE = "event_demo_order_change";
    String POSITION_HIDDEN = "position_hidden";
    String EVENT_SEND_POSITION_ORDER_CHANGE = "event_send_position_order_change";
    String EVENT_SWITCH_PLAY="event_switch_play";
    String EVENT_SEND_POSITION_ORDER_CHANGE_ALL = "event_send_position_order_change_all";
    String EVENT_COMMUNITY_READ_PERMITS = "event_community_read_permits";
    String EVENT_FINISH_LOGIN="EVENT_FINISH_LOGIN";
    String EVENT_DAILY_TASK_COUNT="event_daily_task_count";
    String EVENT_SEND_POSITION_ORDER_MAY_CLOSE = "event_send_position_order_may_close";
    String EVENT_CAMPAIGN_TRACKING_RECEIVER="event_campaign_tracking_receiver";
    String EVENT_TOKEN_REFRESH="event_token_refresh";
    String EVENT_SOCKET_LOGIN_RESULT = "event_socket_login_result";
    String EVENT_MORE_SYMBOL="event_more_symbol";
    String EVENT_SYSTEM_TASK_COUNT="event_system_task_count";
    String EVENT_FINISH_APP = "EVENT_FINISH_APP";
    String EVENT_SELECT_LANGUAGE="EVENT_SELECT_LANGUAGE";
    String EVENT_SAVE_LANGUAGE="event_save_language";
    String EVENT_GOLD_FINISH="EVENT_GOLD_FINISH";
    String EVENT_PAY_SUCCESS_FIRST="EVENT_PAY_SUCCESS_FIRST";
    String EVENT_JOIN_RECHARGE_WEB="event_join_recharge_web";
    String EVENT_CHANGE_COIN_OTHER="EVENT_CHANGE_COIN_OTHER";
    String EVENT_REFRESH_COMMUNITY="event_refresh_community";
    String EVENT_REFRESH_COUPON="event_refresh_coupon";
    String EVENT_MARKET_SUBSCRIBE = "event_market_subscribe";
    String EVENT_BONUS_ACCOUNT = "event_bonus_account";
    String EVENT_PUSH_LIVING = "event_push_living";
    String EVENT_REFRESH_COMMUNITY_LIVE = "event_refresh_community_live";
    String EVENT_VARIETIES = "EVENT_VARIETIES";
    String EVENT_START_TIME = "event_start_time";
    String EVENT_END_TIME = "event_end_time";
    String EVENT_OZ_ORDER_REMOVED = "EVENT_OZ_ORDER_REMOVED";
    String EVENT_CHANGE_TAB_PENDING = "event_change_tab_pending";
    String EVENT_CHANGE_DISPLAY_SETUP = "EVENT_CHANGE_DISPLAY_SETUP";
    String EVENT_CHANGE_COMMUNITY_BG = "event_change_community_bg";
    String EVENT_CHANGE_FLOAT_SYMBOL_COUNT = "event_change_float_symbol_count";
    String EVENT_CHANGE_FLOAT_TRANSPARENCY = "event_change_float_transparency";
    String EVENT_CHART_ADD_SYMBOL_REFRESH = "event_chart_add_symbol_refresh";
    String EVENT_CHANGE_TAB_ACCOUNT_DETAILS = "event_change_tab_account_details";
    /**
     * This name uses WEB_SOCKET, while the keys that follow use SOCKET alone. A search for values
     * beginning "event_socket" misses it, and its value is upper case as well.
     */
    String EVENT_WEB_SOCKET_COMMON = "EVENT_WEB_SOCKET_COMMON";
    /**
     * EVENT_SOCKET_CONNECT and EVENT_SOCKET_DISCONNECT are two separate keys. Neither is derived
     * from the other by adding or removing "dis".
     */
    String EVENT_SOCKET_CONNECT="event_socket_connect";

    String EVENT_SOCKET_DISCONNECT="event_socket_disconnect";
    /**
     * This key is upper case in the middle of a lower-case run, so its text is
     * "EVENT_SOCKET_ORDER_CHANGE_ERROR" and not the lower-case form its neighbours would suggest.
     */
    String EVENT_SOCKET_ORDER_CHANGE_ERROR="EVENT_SOCKET_ORDER_CHANGE_ERROR";
    String EVENT_SOCKET_MARKET="event_socket_market";
    String EVENT_SOCKET_OPEN="event_socket_open";
    String EVENT_SOCKET_LIMIT="event_socket_limit";
    String EVENT_SOCKET_LIMIT_SUCCESS="event_socket_limit_success";
    String EVENT_SOCKET_OPEN_SUCCESS="event_socket_open_success";
    String EVENT_SOCKET_TICK_DATA="event_socket_tick_data";
    String EVENT_SOCKET_INFO="event_socket_info";

    String EVENT_SOCKET_DELETE="event_socket_delete";

    String EVENT_SOCKET_LIMIT_CANCEL_SUCCESS="event_socket_limit_cancel_success";

    String EVENT_SOCKET_CLOSE="event_socket_close";

    String EVENT_SOCKET_RISK_CLOSE="event_socket_risk_close";

    String EVENT_SOCKET_MODIFY_SL_TP="event_socket_modify_sl_tp";

    String EVENT_SOCKET_REAL_CLOSE="event_socket_real_close";

    String EVENT_SOCKET_TIME="event_socket_time";

    /**
     * "event_socket_tick" is a prefix of both "event_socket_tick_data" and
     * "event_socket_tick_history", so these three keys can be told apart only by comparing whole
     * strings. EVENT_SOCKET_CHART_TICK does not share that prefix.
     */
    String EVENT_SOCKET_TICK="event_socket_tick";

    String EVENT_SOCKET_TICK_HISTORY="event_socket_tick_history";

    String EVENT_SOCKET_CHART="event_socket_chart";
    String EVENT_SOCKET_CHART_TICK="event_socket_chart_tick";
    String EVENT_SOCKET_DEAL_CHART_REFRESH="event_socket_deal_chart_refresh";

    /**
     * DEMO and REAL variants sit beside the plain EVENT_SOCKET_OPEN_SUCCESS, which gives three
     * separate keys rather than one key with a flag. The same split recurs for the close and
     * risk-close keys and for the history lists at the end.
     */
    String EVENT_SOCKET_OPEN_SUCCESS_DEMO="event_socket_open_success_demo";
    String EVENT_SOCKET_OPEN_SUCCESS_REAL="event_socket_open_success_real";
    String EVENT_SOCKET_DEMO_CLOSE="event_socket_demo_close";

    String EVENT_SOCKET_RISK_CLOSE_DEMO="event_socket_risk_close_demo";

    /**
     * From here the values switch back and forth between upper and lower case within a few lines.
     * For example, EVENT_LOGIN_SUCCESS is upper case but EVENT_CHANGE_TAB_HOME below it is lower
     * case.
     */
    String EVENT_REFRESH_DATA="EVENT_REFRESH_DATA";
    String EVENT_REFRESH_MSG="EVENT_REFRESH_MSG";

    String EVENT_SELECT_LANGUAGE_FINISH="EVENT_SELECT_LANGUAGE_FINISH";

    String EVENT_REGISTER_SUCCESS="EVENT_REGISTER_SUCCESS";

    String EVENT_LOGIN_SUCCESS="EVENT_LOGIN_SUCCESS";
    String EVENT_CHANGE_TAB_HOME="event_change_tab_home";
    String EVENT_HOME_HEAD="event_home_head";
    String EVENT_CHANGE_TAB_COMMUNITY="event_change_tab_community";

    String EVENT_COMMUNITY_FINISH_CENTER="EVENT_COMMUNITY_FINISH_CENTER";
    String EVENT_CHANGE_TAB_COMMUNITY_FOLLOW="event_change_tab_community_follow";

    String EVENT_CHANGE_TAB_COMMUNITY_BDC="event_change_tab_community_bdc";
    String EVENT_CHANGE_TAB_POSITION="event_change_tab_position";
    /**
     * EVENT_CHANGE_TAB_POSITION is lower case while this key is upper case, so their values differ
     * in more than the _LOADING suffix. The same applies to EVENT_CHANGE_TAB_PENDING and
     * EVENT_CHANGE_TAB_PENDING_LOADING.
     */
    String EVENT_CHANGE_TAB_POSITION_LOADING="EVENT_CHANGE_TAB_POSITION_LOADING";
    String EVENT_CHANGE_TAB_PENDING_LOADING="EVENT_CHANGE_TAB_PENDING_LOADING";
    String EVENT_CHANGE_TAB_POSITION_BIZ_SEND="EVENT_CHANGE_TAB_POSITION_BIZ_SEND";
    String EVENT_CHANGE_TAB_HISTORY="event_change_tab_history";
    String EVENT_COMMUNITY_FOCUSABLE="event_community_focusable";
    String EVENT_CHANGE_AVATAR_SUCCESS="event_change_avatar_success";
    String EVENT_REGISTER_NEW_USER="EVENT_REGISTER_NEW_USER";
    /**
     * This key, EVENT_SEARCH_ADD_SYMBOL_REFRESH and EVENT_CHART_ADD_SYMBOL_REFRESH above all end
     * in "add_symbol_refresh". An endsWith check on that text would merge three distinct keys.
     */
    String EVENT_ADD_SYMBOL_REFRESH="event_add_symbol_refresh";
    String EVENT_SEARCH_ADD_SYMBOL_REFRESH="event_search_add_symbol_refresh";

    String EVENT_FLOAT_SYMBOL_REFRESH="event_float_symbol_refresh";
    String EVENT_FLOAT_SYMBOL_POPUP_REFRESH="event_float_symbol_popup_refresh";
    String EVENT_FLOAT_SYMBOL_POPUP_LANGUAGE_REFRESH="event_float_symbol_popup_language_refresh";
    String EVENT_FLOAT_SYMBOL_SHOW="event_float_symbol_show";

    String EVENT_IS_BIND_EMAIL_NOT = "event_is_bind_email_not";
    String EVENT_NETWORK_CONNECT="event_network_connect";
    //账号密码
    String EVENT_LOGIN_EMAIL="EVENT_LOGIN_EMAIL";
    /**
     * The phone and email keys each have a _BACK form that is its own literal, not a suffix added
     * at run time. A string built as EVENT_LOGIN_PHONE plus "_BACK" equals EVENT_LOGIN_PHONE_BACK
     * by equals. It is the same object only if the concatenation is itself a constant expression.
     */
    String EVENT_LOGIN_PHONE="EVENT_LOGIN_PHONE";
    String EVENT_LOGIN_EMAIL_BACK="EVENT_LOGIN_EMAIL_BACK";
    String EVENT_LOGIN_PHONE_BACK="EVENT_LOGIN_PHONE_BACK";

    String EVENT_USER_SUCCESS="EVENT_USER_SUCCESS";

    /**
     * The community keys mostly keep the lower-case form. EVENT_COMMUNITY_FINISH_CENTER above is
     * the exception, so its value is the upper-case name.
     */
    String EVENT_COMMUNITY_THEME_DELETE="event_community_theme_delete";
    String EVENT_COMMUNITY_COMMENT="event_community_comment";
    String EVENT_COMMUNITY_COMMENT_SEND="event_community_comment_send";
    String EVENT_COMMUNITY_SHOW_FLOAT_BUTTON="event_community_show_float_button";
    String EVENT_COMMUNITY_PUBLISH="event_community_publish";
    String EVENT_COMMUNITY_DELETE_COMMENT="event_community_delete_comment";

    String EVENT_COMMUNITY_DELETE_REFRESH="event_community_delete_refresh";
    String EVENT_COMMUNITY_THEME_LIKE="event_community_theme_like";
    String EVENT_COMMUNITY_FOLLOW="event_community_follow";
    String EVENT_COMMUNITY_LIKE="event_community_like";
    String EVENT_COMMUNITY_LIKE_ID="event_community_like_id";
    String EVENT_CENTER_TASK_BANNER="event_center_task_banner";
    String EVENT_COMMUNITY_REPLY_TYPE="event_community_reply_type";
    String EVENT_COMMUNITY_REPLY_REFRESH="event_community_reply_refresh";
    String EVENT_COMMUNITY_COMMENT_REFRESH="event_community_comment_refresh";
    String EVENT_COMMUNITY_SEARCH_CONTENT="event_community_search_content";
    String EVENT_COMMUNITY_SEARCH_DELETE="event_community_search_delete";
    String EVENT_COMMUNITY_REFRESH_FOLLOW="event_community_refresh_follow";
    String EVENT_COMMUNITY_CENTER_REFRESH="event_community_center_refresh";
    String EVENT_COMMUNITY_TAB_DOUBLE_CLICK="event_community_tab_double_click";
    String EVENT_CANCEL_SHIELD_USER="event_cancel_shield_user";

    String EVENT_FORGOT_PSD_SUCCESS="EVENT_FORGOT_PSD_SUCCESS";

    /**
     * "event_refresh_discover_tab_message" is a prefix of the three values further down that add
     * "_tab_community", "_tab_chatroom" and "_tab_announcement". A prefix match on the base key
     * would also catch those three.
     */
    String EVENT_REFRESH_DISCOVER_TAB_LIVE="event_refresh_discover_tab_live";
    String EVENT_REFRESH_DISCOVER_TAB_HOTSPOT="event_refresh_discover_tab_hotspot";

    String EVENT_REFRESH_DISCOVER_TAB_MESSAGE="event_refresh_discover_tab_message";
    String EVENT_SWITCH_DISCOVER_TAB="event_switch_discover_tab";
    String EVENT_CHANGE_TAB_HOTSPOT_TRADE_NEWS="event_change_tab_hotspot_trade_news";
    String EVENT_CHANGE_TAB_HOTSPOT_CALENDAR="event_change_tab_hotspot_calendar";
    String EVENT_CHANGE_TAB_HOTSPOT_ARTICLE="event_change_tab_hotspot_article";
    String EVENT_CHANGE_TAB_HOTSPOT_POPULAR_TOPICS="event_change_tab_hotspot_popular_topics";
    String EVENT_CHANGE_TAB_LIVE="event_change_tab_live";
    String EVENT_CHANGE_TAB_MESSAGE_SUBSCRIBE="event_change_tab_message_subscribe";
    String EVENT_CHANGE_TAB_MESSAGE_COMMUNITY="event_change_tab_message_community";
    String EVENT_CHANGE_TAB_MESSAGE_ANNOUNCEMENT="event_change_tab_message_announcement";
    String EVENT_CHANGE_TAB_MESSAGE_CHATROOM="event_change_tab_message_chatroom";

    String EVENT_CHANGE_TAB_TO_FIND="event_change_tab_to_find";

     String EVENT_REFRESH_DISCOVER_TAB_MESSAGE_TAB_COMMUNITY="event_refresh_discover_tab_message_tab_community";
    String EVENT_REFRESH_DISCOVER_TAB_MESSAGE_TAB_CHATROOM="event_refresh_discover_tab_message_tab_chatroom";
    String EVENT_REFRESH_DISCOVER_TAB_MESSAGE_TAB_ANNOUNCEMENT="event_refresh_discover_tab_message_tab_announcement";
    /**
     * This key differs from EVENT_REFRESH_WALLET_REFRESH near the top only in its last word. The
     * two values are unrelated strings as far as any comparison is concerned.
     */
    String EVENT_REFRESH_WALLET_LIST = "event_refresh_wallet_list";
    String EVENT_REFRESH_MT5_ACCOUNT_INFO = "event_refresh_mt5_account_info";
    String EVENT_REFRESH_MT5_ACCOUNT_INFO_WALLET = "event_refresh_mt5_account_info_wallet";
    String EVENT_RED_ENVELOPE_ORDERS = "event_red_envelope_orders";
    String EVENT_LIVE_GROUP_REFRESH="event_live_group_refresh";
    String EVENT_LIVE_FINISH = "event_live_finish";
    String EVENT_CLOSE_SUCCESS="EVENT_CLOSE_SUCCESS";
    String EVENT_ASSETS_TAB_TYPE="event_assets_tab_type";
    /**
     * The chat keys form a large lower-case group whose values all begin "event_chat_".
     * EVENT_CHATROOM_ACTIVITY_IMG_URL and EVENT_CHATROOM_SYMBOL_CHART further down begin
     * "event_chatroom_", which also starts with "event_chat". A startsWith("event_chat") check
     * would therefore take those as well.
     */
    String EVENT_CHAT_CLICK_PRIVATE_LIST="event_chat_click_private_list";
    String EVENT_CHAT_CLICK_MENTION="event_chat_click_mention";
    String EVENT_CHAT_CLICK_MENTION_REFRESH="event_chat_click_mention_refresh";
    String EVENT_CHAT_CLICK_ANNOUNCEMENT="event_chat_click_announcement";
    String EVENT_CHAT_CLICK_STRATEGY="event_chat_click_strategy";
    String EVENT_CHAT_STRATEGY_REFRESH="event_chat_strategy_refresh";
    String EVENT_CHAT_CLICK_PACKAGES="event_chat_click_packages";
    String EVENT_CHAT_CLICK_ACTIVITY="event_chat_click_activity";
    String EVENT_CHAT_CLICK_RECHARGE="event_chat_click_recharge";
    String EVENT_CHAT_CLICK_PRIVATE="event_chat_click_private";
    String EVENT_CHAT_SHOW_TYPING="event_chat_show_typing";
    String EVENT_CHAT_INPUT_ACTIVITY="event_chat_input_activity";
    String EVENT_CHAT_INPUT_ACTIVITY_PRIVATE="event_chat_input_activity_private";
    String EVENT_CHAT_ACTIVITY_REFRESH="event_chat_activity_refresh";
    String EVENT_CHAT_ACTIVITY_REFRESH_PRIVATE="event_chat_activity_refresh_private";
    String EVENT_CHAT_PACKAGES_REFRESH="event_chat_packages_refresh";
    String EVENT_CHAT_IS_PRIVATE_EMPTY="event_chat_is_private_empty";
    String EVENT_CHAT_JOIN_LIVE_REFRESH="event_chat_join_live_refresh";
String EVENT_CHAT_UPDATE_READ_STATE="event_chat_update_read_state";
String EVENT_CHAT_UPDATE_READ_STATE_DATA="event_chat_update_read_state_data";
String EVENT_CHAT_PRIVATE_CHAT_INFO="event_chat_private_chat_info";
    String EVENT_CHAT_ADD_BLACKLIST="event_chat_add_blacklist";
String EVENT_RED_USE_SUCCESS="event_red_use_success";
    String EVENT_CHAT_LEAVE_CHATROOM="event_chat_leave_chatroom";
    /**
     * EVENT_PRO1 to EVENT_PRO4 are four independent literals. Building "event_pro" + 3 at run time
     * gives a string equal to EVENT_PRO3 by equals, but not the same interned object, so == would
     * be false.
     */
    String EVENT_PRO1="event_pro1";
    String EVENT_PRO2="event_pro2";
    String EVENT_PRO3="event_pro3";
    String EVENT_PRO4="event_pro4";
    String EVENT_SWITCH_PRO_VERSION="event_switch_pro_version";
    String EVENT_LIVE_EXIT_PIP="event_live_exit_pip";
    String EVENT_SET_COMMUNITY_COMMENT = "event_set_community_comment";

    String EVENT_CHART_PRIMARY_INDEX="event_chart_primary_index";
    String EVENT_CHART_SECONDARY_INDEX="event_chart_secondary_index";
String EVENT_NOTICE_FRAGMENT="event_notice_fragment";

    /**
     * EVENT_SHARE_FINISH and EVENT_SHARE_ORDER share the "event_share_" prefix. EVENT_FRESH_SHARE
     * at the top uses a different word order and case, so it is not part of that prefix.
     */
    String EVENT_SHARE_FINISH="event_share_finish";
    String EVENT_SHARE_ORDER="event_share_order";
    String EVENT_SEND_ORDERS_MSG="event_send_orders_msg";
    String EVENT_IS_HAVE_ENVELOPE="event_is_have_envelope";
    String EVENT_REFRESH_POSITION_COUNT="event_refresh_position_count";
    String EVENT_CHATROOM_ACTIVITY_IMG_URL="event_chatroom_activity_img_url";
    String EVENT_TO_LOGIN="event_to_login";
    String EVENT_NOVICE_TUTORIAL_DEAL="event_novice_tutorial_deal";
    String EVENT_RECEIVED_SUCCESS="event_received_success";
    String EVENT_CLOSE_DEAL_POPUP="event_close_deal_popup";
    String EVENT_RECHARGE_INFORMATION="event_recharge_information";
    String EVENT_SUBSCRIBE_COUNT="event_subscribe_count";
    String EVENT_NOVICE_TUTORIAL_POSITION="event_novice_tutorial_position";
    String EVENT_QR_CODE_RESULT="event_qr_code_result";
    String EVENT_CHATROOM_SYMBOL_CHART="event_chatroom_symbol_chart";
    String EVENT_WITHDRAW_ERROR="event_withdraw_error";


    String EVENT_SWITCH_NIGHT_CHART="event_switch_night_chart";
    String EVENT_CHATROOM_SYMBOL_CHART_CLOSE="event_chatroom_symbol_chart_close";
    String EVENT_KYC_DATA = "event_kyc_data";
    String EVENT_TASK_RECEIVE="event_task_receive";
    String EVENT_TASK_BG="event_task_bg";
    String EVENT_TASK_SUCCESS="event_task_success";
    String EVENT_SOCKET_OTHERS_POSITION="event_socket_others_position";
    String EVENT_SWITCH_HINT="event_switch_hint";
    String EVENT_SOCKET_MARGIN_SUBSCRIBE="event_socket_margin_subscribe";
    String EVENT_SWITCH_SOCKET_MODE="event_switch_socket_mode";
    /**
     * The six calculator keys share "event_calculator_". The start and end range keys differ only
     * after "range_", so each must be referenced through its own constant.
     */
    String EVENT_CALCULATOR_SYMBOL_NAME="event_calculator_symbol_name";
    String EVENT_CALCULATOR_TYPE="event_calculator_type";
    String EVENT_CALCULATOR_FINANCIAL_RANGE_START="event_calculator_financial_range_start";
    String EVENT_CALCULATOR_FINANCIAL_RANGE_END="event_calculator_financial_range_end";
    String EVENT_CALCULATOR_FINANCIAL_DAYS="event_calculator_financial_days";
    String EVENT_CALCULATOR_PROFIT_POINT="event_calculator_profit_point";

    String EVENT_REFRESH_INTEGRAL = "event_refresh_integral";
    String EVENT_REFRESH_SIGN = "event_refresh_sign";
    String EVENT_REWARD_ARTICLE = "event_reward_article";
    String EVENT_SEARCH_CACHE = "event_search_cache";

    String EVENT_REFRESH_MINE_DEMO = "event_refresh_mine_demo";

    /**
     * These are distinct from the socket connection keys above: "event_market_connected" is
     * neither equal to nor a prefix of "event_socket_connect".
     */
    String EVENT_MARKET_DISCONNECT = "event_market_disconnect";
    String EVENT_MARKET_CONNECTED = "event_market_connected";

    /**
     * The last pair repeats the DEMO and REAL split. Any key added after it must still have text
     * that differs from every value above, or the two would act as one key.
     */
    String EVENT_SOCKET_HISTORY_LIST_DEMO ="event_socket_history_list_demo";
    String EVENT_SOCKET_HISTORY_LIST_REAL ="event_socket_history_list_real";
}
