/*
 * Sends screen-level analytics events, each a fixed event name plus a few values. The private
 * event helper builds the common bundle from AnalyticsEvents and runs the fill lambda on it. It
 * then hands the bundle to AnalyticsEvents.trackEvent, so every event here reaches both backends
 * with the sid when one is set. A few members pass straight through: logEvent with a bundle, the
 * live strategy events via logLiveEvent, and updateSid via setUserId. The typealias lets callers
 * write Analytics for AnalyticsEvents.
 */
package com.selvalor.online.utils.helper

import android.os.Bundle
import com.selvalor.libframework.extraFunction.value.TimeUtil

/**
 * Named 埋点 events of the screens; each one goes through [AnalyticsEvents] (Firebase and
 * Facebook) with the common bundle and the values the screen hands over.
 */
typealias Analytics = AnalyticsEvents

object AnalyticsHelper {

    /**
     * Each call gets a fresh common bundle, so values from one event never carry into the next.
     */
    private fun event(name: String, fill: Bundle.() -> Unit = {}) {
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle().apply(fill), name)
    }

    /**
     * createParams and newBundle return a fresh common bundle for the caller to fill and then pass
     * to logEvent(bundle, name).
     */
    @JvmStatic
    fun createParams(): Bundle = AnalyticsEvents.buildCommonBundle()

    @JvmStatic
    fun newBundle(): Bundle = AnalyticsEvents.buildCommonBundle()

    @JvmStatic
    fun logEvent(name: String) = event(name)

    /**
     * A null bundle falls back to the common bundle inside trackEvent.
     */
    @JvmStatic
    fun logEvent(bundle: Bundle?, name: String) = AnalyticsEvents.trackEvent(bundle, name)

    /**
     * Event [name] that carries one value (a url, a symbol ...).
     */
    @JvmStatic
    fun trackEvent(name: String, value: String?) = event(name) {
        // The single value always goes under the key value, so only the event name tells these
        // events apart; logValue takes this same path.
        putString("value", value)
    }

    @JvmStatic
    fun logValue(name: String, value: String?) = trackEvent(name, value)

    /**
     * The signed-in user's sid for later events; null after logout.
     */
    @JvmStatic
    fun updateSid(sid: String?) = AnalyticsEvents.setUserId(sid)

    // login / register

    @JvmStatic
    fun logEmailLoginSuccess() = event("email_login_success")

    @JvmStatic
    fun logPhoneLoginSuccess() = event("phone_login_success")

    @JvmStatic
    fun logGoogleLoginSuccess() = event("google_login_success")

    @JvmStatic
    fun logFacebookLoginSuccess() = event("facebook_login_success")

    @JvmStatic
    fun logGoogleLoginClick() = event("google_login_click")

    @JvmStatic
    fun logFacebookLoginClick() = event("facebook_login_click")

    @JvmStatic
    fun logEmailRegisterClick() = event("email_register_click")

    /**
     * Google sign-in failures keep the numeric code and the reason under the keys code and error,
     * the same keys AnalyticsEvents.logGLoginFail uses.
     */
    @JvmStatic
    fun logGoogleLoginFail(code: Int, reason: String?) = event("google_login_fail") {
        putInt("code", code)
        putString("error", reason)
    }

    /**
     * This is logged as google_register_fail, a separate event from google_login_fail, with the
     * same code and error keys.
     */
    @JvmStatic
    fun logGoogleLoginError(code: Int, reason: String?) = event("google_register_fail") {
        putInt("code", code)
        putString("error", reason)
    }

    @JvmStatic
    fun logFacebookLoginFail(reason: String?) = event("facebook_login_fail") {
        putString("error", reason)
    }

    /**
     * This is logged as facebook_register_fail; unlike the Google events it has no code, only the
     * error text.
     */
    @JvmStatic
    fun logFacebookLoginError(reason: String?) = event("facebook_register_fail") {
        putString("error", reason)
    }

    @JvmStatic
    fun logGuideClick(source: String?) = event("guide_click") {
        putString("source", source)
    }

    @JvmStatic
    fun logRegisterSuccessChat() = event("register_success_chat")

    @JvmStatic
    fun logRegisterSkip() = event("register_skip")

    @JvmStatic
    fun logRegisterActivation() = event("register_activation")

    @JvmStatic
    fun logLinkEmailSubmit() = event("link_email_submit")

    @JvmStatic
    fun logLinkEmailSuccess() = event("link_email_success")

    // home / money

    @JvmStatic
    fun logBannerClick(url: String?) = event("banner_click") {
        putString("url", url)
    }

    @JvmStatic
    fun logDiscoveryClick(url: String?) = event("discovery_click") {
        putString("url", url)
    }

    @JvmStatic
    fun logSymbolClick(symbolName: String?) = event("symbol_click") {
        putString("symbol_name", symbolName)
    }

    @JvmStatic
    fun onAccountDetailsOpened() = event("account_details")

    @JvmStatic
    fun onTaskCenterOpened() = event("task_center")

    @JvmStatic
    fun onAboutUsOpened() = event("about_us")

    @JvmStatic
    fun trackFeedbackView() = event("feedback_view")

    @JvmStatic
    fun logGarvaLorShown() = event("garva_lor_show")

    @JvmStatic
    fun eventShow() = event("financial_event_show")

    @JvmStatic
    fun eventClick() = event("financial_event_click")

    @JvmStatic
    fun eventClose() = event("financial_event_close")

    // recharge

    @JvmStatic
    fun logPayRequested() = event("pay_request")

    @JvmStatic
    fun logCurrencyBinding(currency: String?) = event("currency_binding") {
        putString("currency", currency)
    }

    @JvmStatic
    fun logCryptoPay(payName: String?) = event("crypto_pay") {
        putString("pay_name", payName)
    }

    @JvmStatic
    fun logRetainPopupShown() = event("recharge_retain_popup")

    // live room

    @JvmStatic
    fun onLiveGroupShow() = event("live_group_show")

    @JvmStatic
    fun onHistoryLiveClick() = event("live_history_click")

    @JvmStatic
    fun onPopularLiveClick() = event("live_popular_click")

    @JvmStatic
    fun onEnterLive() = event("live_enter_click")

    @JvmStatic
    fun onChatClickAnnouncement() = event("live_chat_announcement")

    @JvmStatic
    fun onBindingSuccess() = event("live_binding_success")

    @JvmStatic
    fun onChatInputActivity() = event("live_chat_input_activity")

    @JvmStatic
    fun onLiveLoginRegister() = event("live_login_register")

    @JvmStatic
    fun logLiveLogin() = event("live_login")

    @JvmStatic
    fun trackActivityClick() = event("live_activity_click")

    @JvmStatic
    fun trackPhoneBindingWarnShow() = event("live_phone_binding_warn")

    @JvmStatic
    fun trackLiveEnter(liveId: Int) = event("live_enter") {
        putInt("liveId", liveId)
    }

    /**
     * [enterTime] is when the room was entered (ms); the event carries the seconds spent.
     */
    @JvmStatic
    fun trackLiveExit(enterTime: Long) = event("live_exit") {
        // TimeUtil.now() minus enterTime is divided by 1000 with integer division. Entering at
        // 10,000 and leaving at 75,500 gives 65, so partial seconds are dropped.
        putLong("duration", (TimeUtil.now() - enterTime) / 1000)
    }

    /**
     * This goes through AnalyticsEvents.logLiveEvent, so a null liveId or studioId is left out of
     * the bundle, and studioId is stored under the key id.
     */
    @JvmStatic
    fun trackStrategyBindSuccess(liveId: Int?, studioId: Int?) =
        AnalyticsEvents.logLiveEvent(liveId, studioId, "live_strategy_bind_success")

    /**
     * Same path and keys as the bind event above; only the event name differs.
     */
    @JvmStatic
    fun trackStrategyConfirmClick(liveId: Int?, studioId: Int?) =
        AnalyticsEvents.logLiveEvent(liveId, studioId, "live_strategy_confirm")

    @JvmStatic
    fun trackStrategyClick(liveId: Int) = event("live_chatroom_strategy") {
        putInt("liveId", liveId)
    }

    @JvmStatic
    fun trackPackagesClick(liveId: Int) = event("live_chatroom_packages") {
        putInt("liveId", liveId)
    }

    @JvmStatic
    fun trackTextLinkClick(liveId: Int) = event("live_chatroom_text_link") {
        putInt("liveId", liveId)
    }

    @JvmStatic
    fun trackTradeShareLoggedIn(symbol: String?, liveId: Int) = event("live_trade_share_login") {
        // A null symbol is stored as a null string, while liveId is always present as an int.
        putString("symbol", symbol)
        putInt("liveId", liveId)
    }

    /**
     * Same keys as the signed-in share; only the event name sets guests apart.
     */
    @JvmStatic
    fun trackTradeShareGuest(symbol: String?, liveId: Int) = event("live_trade_share_guest") {
        putString("symbol", symbol)
        putInt("liveId", liveId)
    }

    // live chatroom (Turms callbacks)

    @JvmStatic
    fun trackSpeak() = event("live_chatroom_speak")

    @JvmStatic
    fun trackShareSymbol(symbol: String?) = event("live_chatroom_share_symbol") {
        putString("symbol", symbol)
    }

    @JvmStatic
    fun trackShareAdminSymbol(symbol: String?) = event("live_chatroom_share_admin_symbol") {
        putString("symbol", symbol)
    }

    /**
     * Unlike the chatroom symbol shares above, this event also carries liveId.
     */
    @JvmStatic
    fun trackSymbolShare(symbol: String?, liveId: Int) = event("live_symbol_share") {
        putString("symbol", symbol)
        putInt("liveId", liveId)
    }

    /**
     * The chatroom events from here to the end carry only the common bundle.
     */
    @JvmStatic
    fun trackSendPackages() = event("live_chatroom_send_packages")

    @JvmStatic
    fun trackSendPresetMessage() = event("live_chatroom_preset_message")

    @JvmStatic
    fun trackShareImage() = event("live_chatroom_share_image")

    @JvmStatic
    fun trackShareAdminRecharge() = event("live_chatroom_share_admin_recharge")

    @JvmStatic
    fun trackActivity() = event("live_chatroom_activity")

    @JvmStatic
    fun trackCustomerService() = event("live_chatroom_customer_service")

    @JvmStatic
    fun trackWhatsapp() = event("live_chatroom_whatsapp")
}
