/*
 * Routes the link that launched an activity into in-app navigation. handleLink sends intent data
 * to handleAppLink, which opens it only for the expected host. Without data, handleDynamicLink
 * tries a push URL from the extras first, then falls back to handleAppLink when a dynamic-link key
 * is present. Outcomes reach callers only through onSuccess and onFailed.
 */
package app.deeplink

import android.net.Uri
import appcontext.AppContextHolder
import com.facebook.appevents.AppEventsLogger
import com.selvalor.online.app.LambdaDispatcher
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.module_security.ui.bankcard.ValueSupplier
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.ActionExecutor
import extras.IntentExtras as ExtraUtils
import account.listeners.ActionHandler
import app.data.filter.StringUtils

object DeepLinkHandler {
    val deepLinkLazy = lazy { ValueSupplier(25).invoke() as FirebaseAnalytics }
    val pushLinkLazy = lazy { ValueSupplier(26).invoke() as FirebaseRemoteConfig }
    val dynamicLinkLazy = lazy(ValueSupplier(27))
    var linkListener: Function2<*, *, *> = LambdaDispatcher(9)

    /** Facebook app-events logger; the recharge page logs purchases through it. */
    val purchaseLogger: AppEventsLogger by lazy { AppEventsLogger.newLogger(AppContextHolder.getContext()) }

    var pendingDeepLink: ActionHandler? = null
    var pendingPushLink: ActionHandler? = null


    /**
     * 外部 APP Data 接入
     */
    fun handleAppLink(act: BaseActivity, onSuccess: () -> Unit, onFailed: () -> Unit) {
        val intent = act.intent
        val data: Uri? = intent.data
        val host = data?.host

        // A null URI, a missing host or any other host ends in onFailed, so only links on the
        // app-link domain reach InternalJumpHelper.
        if (data != null && host != null && isAppLinkHost(host)) {
            InternalJumpHelper.openDeepLink(act, data, "")
            // A link whose path contains ZopimChatHelper is still opened, but neither callback
            // fires for it.
            if (data.path?.contains("ZopimChatHelper") != true) {
                onSuccess()
            }
        } else {
            onFailed()
        }
    }

    /**
     * Case-insensitive match on the exact domain or any subdomain. The leading dot keeps
     * xtradeapp.example out, while shop.tradeapp.example matches.
     */
    private fun isAppLinkHost(host: String): Boolean {
        val domain = "tradeapp.example"
        return host.equals(domain, ignoreCase = true) ||
            host.endsWith(".$domain", ignoreCase = true)
    }

    /**
     * A link that opened the app: an intent with data is an app link, otherwise its extras may
     * carry a push or dynamic link.
     */
    fun handleLink(act: BaseActivity, onSuccess: () -> Unit, onFailed: () -> Unit) {
        if (act.intent?.data != null) {
            handleAppLink(act, onSuccess, onFailed)
        } else {
            handleDynamicLink(act, onSuccess, onFailed)
        }
    }

    /**
     * Returns true only after a non-empty URL has been dispatched and logged as a push click. An
     * empty isAdmin extra selects web_url; any other value selects android_url, falling back to
     * url when that is empty.
     */
    fun handlePushLink(act: BaseActivity): Boolean {
        var url: String? = null
        if (ExtraUtils.getStringExtra(act,"isAdmin", "").isEmpty()){
            url = StringUtils.decodeUnicodeEscapes((ExtraUtils.getStringExtra(act,"web_url", "")))
        }else{
            url = StringUtils.decodeUnicodeEscapes((ExtraUtils.getStringExtra(act,"android_url", "")))
            if (url.isNullOrEmpty()){
                url = StringUtils.decodeUnicodeEscapes(ExtraUtils.getStringExtra(act,"url", ""))
            }
        }
        if (url.isNullOrEmpty()){
            return false
        }else{
            ActionExecutor.execute(OpenUriOrWalletTransferAction(act,url, ""))
            AnalyticsEvents.logLiveClick("push", url)
        }
        return true
    }

    fun handleDynamicLink(
        act: BaseActivity,
        onSuccess: () -> Unit,
        onFailed: () -> Unit
    ) {
        // Elvis binds tighter than <=, so this reads (size ?: 0) <= 0. A missing or empty extras
        // bundle fails at once.
        if ((act.intent.extras?.size()) ?: 0 <= 0) {
            onFailed()
            return
        }

        var keyDynamic: String? = null
        // return@forEach only ends the current lambda call, so the loop keeps scanning. Only
        // whether some key matched is used below.
        act.intent.extras?.keySet()?.forEach {
            if (it.endsWith("DYNAMIC_LINK") || it.endsWith("dynamiclink")) {
                keyDynamic = it
                return@forEach
            }
        }
        val isDynamicLinkKeyExist = keyDynamic != null

        // A push URL takes priority: once one is dispatched, the dynamic-link key is never
        // consulted.
        if (handlePushLink(act)) {
            onSuccess()
            return
        }

        if (isDynamicLinkKeyExist) {
            // handleAppLink opens something only if the intent also carries data on the app-link
            // host; otherwise it reports onFailed.
            handleAppLink(act,onSuccess,onFailed)
            return
        } else {
            onFailed()
        }
    }

}
