/*
 * Sends app analytics events to two backends, Firebase Analytics and Facebook app events.
 * buildCommonBundle makes the starting parameters, and the private event helper fills them through
 * a lambda. trackEvent then logs the result to each backend in turn. The named log functions fix
 * the event name and its keys, so screens only pass values. setUserId ties both backends to the
 * signed-in sid.
 */
package com.selvalor.online.utils.helper

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvalor.online.utils.firebase.FireBaseUtil

/**
 * 埋点: every event goes to Firebase Analytics and to Facebook app events, each with the bundle
 * the caller filled (usually started from [buildCommonBundle]).
 */
object AnalyticsEvents {

    /**
     * Callers pass this name to trackEvent or one of its aliases; nothing in this object logs it
     * by itself.
     */
    const val community_create_bubble_success = "community_create_bubble_success"

    /**
     * A new bundle that carries the signed-in user's sid, when there is one.
     */
    @JvmStatic
    fun buildCommonBundle(): Bundle {
        val bundle = Bundle()
        val sid = UserHelper.getSid()
        // A missing or empty sid leaves the key out rather than storing an empty string, so events
        // of signed-out users carry no sid key.
        if (!sid.isNullOrEmpty()) {
            bundle.putString("sid", sid)
        }
        return bundle
    }

    /**
     * getDefault, newBundle, getInstance and createBundle each return a fresh bundle from
     * buildCommonBundle, so filling one never changes another.
     */
    @JvmStatic
    fun getDefault(): Bundle = buildCommonBundle()

    @JvmStatic
    fun newBundle(): Bundle = buildCommonBundle()

    @JvmStatic
    fun getInstance(): Bundle = buildCommonBundle()

    @JvmStatic
    fun createBundle(): Bundle = buildCommonBundle()

    /**
     * Logs [name] with [bundle]; a failing analytics backend never reaches the caller.
     */
    @JvmStatic
    fun trackEvent(bundle: Bundle?, name: String) {
        // A null bundle is replaced by a fresh common bundle, so the event still carries the sid
        // when one is set.
        val params = bundle ?: buildCommonBundle()
        // Each backend sits in its own try block, so a Firebase failure does not stop the Facebook
        // log from running.
        try {
            FireBaseUtil.firebaseAnalytics.logEvent(name, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            FireBaseUtil.facebookEvent.logEvent(name, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logEvent(bundle: Bundle?, name: String) = trackEvent(bundle, name)

    @JvmStatic
    fun track(bundle: Bundle?, name: String) = trackEvent(bundle, name)

    @JvmStatic
    fun log(bundle: Bundle?, name: String) = trackEvent(bundle, name)

    private fun event(name: String, fill: Bundle.() -> Unit = {}) {
        // fill runs on the new bundle before it is logged; with the default empty lambda, only the
        // sid goes out.
        trackEvent(buildCommonBundle().apply(fill), name)
    }

    /**
     * Live-room events carry the live id and the id of the item (strategy, studio) they are about.
     */
    @JvmStatic
    fun logLiveEvent(liveId: Int?, id: Int?, name: String) = event(name) {
        // Null ids are left out of the bundle instead of being written, so liveId 12 with a null
        // id gives a bundle holding liveId only.
        if (liveId != null) putInt("liveId", liveId)
        if (id != null) putInt("id", id)
    }

    /**
     * Sign-up through [method] (Google, Facebook, Email, Phone ...): Firebase sign_up and
     * Facebook's completed-registration event.
     */
    @JvmStatic
    fun logRegisterSuccess(method: String?, areaCode: String?) {
        val bundle = buildCommonBundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, method)
        bundle.putString("areaCode", areaCode)
        try {
            FireBaseUtil.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Facebook gets a copy with its own registration-method key added, so the bundle
            // already sent to Firebase keeps just METHOD, areaCode and the sid.
            val fb = Bundle(bundle)
            fb.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method)
            FireBaseUtil.facebookEvent.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, fb)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logRegisterLanguage(areaCode: String?) = event("register_language") {
        putString("areaCode", areaCode)
    }

    @JvmStatic
    fun logGLoginFail(code: Int, errorMsg: String?) = event("g_login_fail") {
        putInt("code", code)
        putString("error", errorMsg)
    }

    @JvmStatic
    fun logHomeSymbol(symbolName: String?) = event("home_symbol") {
        putString("symbol_name", symbolName)
    }

    /**
     * The index becomes part of the event name, so index 2 logs home_function_2 with only the
     * common bundle.
     */
    @JvmStatic
    fun logHomeFunction(index: Int) = event("home_function_$index")

    @JvmStatic
    fun logHomeBanner(url: String?) = event("home_banner") {
        putString("url", url)
    }

    @JvmStatic
    fun logLiveClick(source: String?, url: String?) = event("link_click") {
        putString("source", source)
        putString("url", url)
    }

    @JvmStatic
    fun logSlotClick(promotionId: Int, promotionName: String?, contentType: Any?) = event("slot_click") {
        putInt("id", promotionId)
        putString("name", promotionName)
        // contentType can be any object and its toString goes under type; a null contentType
        // stores a null string under that key.
        putString("type", contentType?.toString())
    }

    @JvmStatic
    fun logAgentTab(index: Int) = event("agent_tab_$index")

    @JvmStatic
    fun logPrivateChatroom(source: String?) = event("private_chatroom") {
        putString("source", source)
    }

    @JvmStatic
    fun logGarvaLor(source: String?) = event("garva_lor") {
        putString("source", source)
    }

    @JvmStatic
    fun logRealDeal(dealType: Any?) = event("real_deal") {
        putString("type", dealType?.toString())
    }

    @JvmStatic
    fun logDemoDeal(dealType: Any?) = event("demo_deal") {
        putString("type", dealType?.toString())
    }

    @JvmStatic
    fun logLiveOpen(orderId: Any?) = event("live_open") {
        putString("orderId", orderId?.toString())
    }

    @JvmStatic
    fun logDemoOpen(orderId: Any?) = event("demo_open") {
        putString("orderId", orderId?.toString())
    }

    @JvmStatic
    fun logDemoPopup(type: Int) = event("demo_popup_$type")

    @JvmStatic
    fun logDemoPopActivation() = event("demo_pop_activation")

    @JvmStatic
    fun logDemoActivation(page: String?, isSuccess: Boolean) = event("demo_activation") {
        putString("page", page)
        putBoolean("isSuccess", isSuccess)
    }

    @JvmStatic
    fun logDemoGuideEnd() = event("demo_guide_end")

    @JvmStatic
    fun logDemoRevise(amount: String?) = event("demo_revise") {
        putString("amount", amount)
    }

    @JvmStatic
    fun logDemoResetClick() = event("demo_reset_click")

    @JvmStatic
    fun logDemoRefresh() = event("demo_refresh")

    @JvmStatic
    fun setEntrySource(source: String?) = event("entry_source") {
        putString("source", source)
    }

    @JvmStatic
    fun setTransferSource(source: Int) = event("wallet_transfer_source") {
        putInt("source", source)
    }

    @JvmStatic
    fun reportTaskType(type: Int) = event("task_type_$type")

    /**
     * Ties later events of both backends to the signed-in user; a null or empty sid clears it.
     */
    @JvmStatic
    fun setUserId(sid: String?) {
        // An empty sid is treated like null, so both backends clear their user id rather than
        // record an empty one.
        val id = if (sid.isNullOrEmpty()) null else sid
        try {
            FireBaseUtil.firebaseAnalytics.setUserId(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (id == null) AppEventsLogger.clearUserID() else AppEventsLogger.setUserID(id)
    }
}
