package app.util

import com.meltelor.library_base.helper.CommonConfigCache
import com.selvalor.online.app.CacheData
import com.selvalor.online.utils.mmkv.MmkvUtil

/**
 * The display and chat settings kept in MMKV (the same keys as [CacheData] where it keeps the
 * same setting) and the cached common configuration, which a language change drops.
 */
object ConfigCacheHolder {

    /** This object, for the callers that reach its functions through it. */
    @JvmField val instance = this

    /** The open-order confirmation popup is shown before an order is sent. */
    @JvmField val openOrder = AppConfig(0, "show_open_order_popup", true)
    @JvmField val unfinishedOrderStatus = openOrder
    @JvmField val openOrderConfig = openOrder
    @JvmField val binding = openOrder

    /** The popup after an order went through. */
    @JvmField val orderPopup = AppConfig(0, "show_order_popup", true)
    @JvmField val orderEventPopup = orderPopup

    /** The chart draws the last-price line. */
    @JvmField val chartLine = AppConfig(0, "show_chart_line", false)
    @JvmField val showChartLine = chartLine
    @JvmField val klineSetting = chartLine

    /** The chart screen's switch. */
    @JvmField val chartSwitch = AppConfig(0, "deal_chart_switch", false)

    /** The chart shows the positions others open. */
    @JvmField val othersPositionSetting = AppConfig(0, "others_position_setting", true)

    @JvmField val newSingleSetting = AppConfig(0, "new_single_setting", true)
    @JvmField val orderSetting = AppConfig(0, "order_setting", true)
    @JvmField val bonusSetting = AppConfig(0, "bonus_setting", true)

    @JvmField val primaryToggle = AppConfig(0, "primary_toggle", true)
    @JvmField val secondaryToggle = AppConfig(0, "secondary_toggle", true)
    @JvmField val tertiaryToggle = AppConfig(0, "tertiary_toggle", true)

    /** Whether the chat room is shown (-1 until the common configuration said). */
    @JvmField val chatRoomShow = TaggedHolder("chat_room_is_show", -1 as Any)

    @JvmField val turmsUrl = CacheStringValue("chat_room_turms_url", "")
    @JvmField val turmsUrlV2 = CacheStringValue("chat_room_turms_url_v2", "")
    @JvmField val turmsHttpUrl = turmsUrlV2

    /** The pay-password mode last seen: 1 verifies at login, 2 at withdrawal. */
    @JvmField val payPwdModeCache = PayPwdModeCache("pay_pwd_mode")

    /** The cached common configuration. */
    @JvmField val cache = CommonCache()

    /** The last-price line setting (see [chartLine]). */
    @JvmStatic
    fun getValue(): Boolean = chartLine.get()

    /** Where a tap on the splash image leads. */
    fun readPushUrl(): String = CacheData.splashImageJump.get()

    /** Stores whether the order confirmation is shown next time. */
    fun saveShowHint(show: Boolean) = openOrder.set(show)

    /** Drops the cached common configuration (its texts follow the language). */
    @JvmStatic
    fun clear() {
        CommonConfigCache.cachedCommon = null
    }

    fun reset() = clear()

    class CommonCache {
        fun clear() = ConfigCacheHolder.clear()
    }

    class PayPwdModeCache(private val key: String) {
        fun isLoginVerify(): Boolean = MmkvUtil.getMmkv().decodeInt(key, 1) == 1
    }
}
