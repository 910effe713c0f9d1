package com.selvalor.online.utils.helper

/**
 * The taps and views of the older mine screens (MineFragment, ProMineFragment and
 * PersonalCenterActivity), each logged as one analytics event, written from those screens.
 */
object UserActionHelper {

    @JvmStatic
    fun trackMineShow() = AnalyticsHelper.logEvent("mine_show")

    @JvmStatic
    fun trackProOn() = AnalyticsHelper.logEvent("mine_pro_on")

    @JvmStatic
    fun trackProOff() = AnalyticsHelper.logEvent("mine_pro_off")

    @JvmStatic
    fun reportMyAccountClick() = AnalyticsHelper.logEvent("mine_account_click")

    @JvmStatic
    fun reportProfileClick() = AnalyticsHelper.logEvent("mine_profile_click")

    @JvmStatic
    fun reportChannelClick() = AnalyticsHelper.logEvent("mine_pro_switch_click")

    @JvmStatic
    fun reportShareClick(page: String?) = AnalyticsHelper.trackEvent("share_click", page)

    @JvmStatic
    fun trackContactClick(page: String?) = AnalyticsHelper.trackEvent("contact_click", page)

    /** A tap on the agent entry; [from] names the screen (2: the pro mine tab). */
    @JvmStatic
    fun trackAgentClick(from: Int) = AnalyticsHelper.trackEvent("agent_click", from.toString())

    @JvmStatic
    fun reportRedEnvelopeClick() = AnalyticsHelper.logEvent("mine_red_envelope_click")

    /** The pay-success reply: [count] recharges, the first one or not, for [amount]. */
    @JvmStatic
    fun reportRecharge(count: Int, firstTime: Boolean, amount: String?) {
        val bundle = AnalyticsHelper.newBundle()
        bundle.putInt("count", count)
        bundle.putBoolean("first_time", firstTime)
        bundle.putString("amount", amount)
        AnalyticsHelper.logEvent(bundle, "recharge_success")
    }

    @JvmStatic
    fun reportFirstRecharge() = AnalyticsHelper.logEvent("first_recharge")

    /** One event per recharge order not reported yet, with the recharged [amount]. */
    @JvmStatic
    fun reportRechargeOrders(orders: List<String>?, amount: Double, firstRequest: Boolean) {
        orders?.forEach { order ->
            val bundle = AnalyticsHelper.newBundle()
            bundle.putString("order", order)
            bundle.putDouble("amount", amount)
            bundle.putBoolean("first_request", firstRequest)
            AnalyticsHelper.logEvent(bundle, "recharge_order")
        }
    }
}
