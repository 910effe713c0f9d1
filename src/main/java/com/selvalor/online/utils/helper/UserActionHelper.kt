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
}
