package com.selvalor.online.api;

/**
 * Request paths that the feature helpers put in their own Retrofit interfaces (the bonus event's
 * recharge order and payment), in the same form as the paths of ApiService.
 */
public final class Apis {

    /** Body: gear and taskType; data: the BonusEventOrderBean of the opened order. */
    public static final String URL_BONUS_EVENT_RECHARGE_ORDER = "/msa/api-activity/task-center/btc/task/oldFriendRechargeOrder";

    /** Body: PayRequestBean; headers orderNo, payPassword and appInfo; data: the PayBean to open. */
    public static final String URL_BONUS_EVENT_CHECK_PAY = "/msa/api-activity/task-center/btc/task/oldFriendCheckPay";

    private Apis() {
    }
}
