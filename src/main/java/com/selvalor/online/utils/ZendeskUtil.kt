/*
 * Builds help-center links and drives the Zendesk messaging session. Any link whose host contains
 * zendesk.com is routed through a backend signature redirect. startChat and preload fetch a JWT
 * and channel key through requestZendeskInfo; startChat alone falls back to credentials built from
 * cached maintenance info, then hands them to ZendeskHelper or the Zendesk SDK. Both keep their
 * request in one weakly held job slot, so starting either cancels the previous request, and
 * startChat also cancels it when its activity is destroyed. logout clears the stored JWT before
 * logging the SDK user out, can chain preload afterwards, and errors end as toasts through
 * showErrorToast.
 */
package com.selvalor.online.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.Keep
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.MaintenanceBean
import com.selvalor.online.utils.helper.CommonHelper
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.meltelor.library_base.utils.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lib.service.ZendeskErrType
import app.util.view.isTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.selvalor.libframework.extraFunction.value.observeDestroy
import ssl.ApiClient
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import retrofit2.await
import app.zendesk2.ZendeskHelper
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory
import java.lang.ref.WeakReference
import java.net.URLEncoder

@Keep
object ZendeskUtil {
    /**
     * Held weakly so this object does not keep a finished coroutine alive; a cleared reference
     * just means there is nothing left to cancel.
     */
    private var job: WeakReference<Job>? = null

    init {
        // Runs in the object's initializer, so this hook is installed the first time ZendeskUtil
        // is used; it turns session login and logout into app events.
        ZendeskHelper.session = { login ->
            com.google.common.base.SharedHelpers.postEvent(if (login) "event_zendesk_login" else "event_zendesk_logout")
        }
    }

    /**
     * Each locale getter appends a locale path to the help-center URL resource and passes it
     * through getZendeskUrl, so the value is rebuilt on every read.
     */
    val HELP_CENTER_EN: String
        get() = getZendeskUrl("${ResourceUtils.getString(R.string.zendesk_url)}en-us")

    val HELP_CENTER_ZH: String
        get() = getZendeskUrl("${ResourceUtils.getString(R.string.zendesk_url)}zh-sg")

    val HELP_CENTER_ZH_HK: String
        get() = getZendeskUrl("${ResourceUtils.getString(R.string.zendesk_url)}zh-hk")

    val HELP_CENTER_VN: String
        get() = getZendeskUrl("${ResourceUtils.getString(R.string.zendesk_url)}vi-vn")

    val HELP_CENTER_IN: String
        get() = getZendeskUrl("${ResourceUtils.getString(R.string.zendesk_url)}id")

    fun getZendeskUrl(originalUrl: String): String {
        val host = try {
            Uri.parse(originalUrl).host
        } catch (e: Exception) {
            null
        }
        val subdomain = host?.split(".")?.firstOrNull()

        return if (host?.contains("zendesk.com") == true) {
            // The prefix is the migrated base_url setting; a missing, non-string or empty value
            // falls back to the fixed default.
            val prefix = ((AppUtils.getMigratedValue("", "base_url") as? String) ?: "").let {
                if (TextUtils.isEmpty(it)) "https://api.trading.example" else it
            }
            "$prefix/zendesk/sso/jwt/signature?resp_type=redirect&subdomain=$subdomain&return_to=${
                URLEncoder.encode(
                    originalUrl
                )
            }"
        } else {
            originalUrl
        }
    }

    /**
     * Uses the same host test as getZendeskUrl, so a URL passes here exactly when getZendeskUrl
     * would rewrite it; null gives false.
     */
    fun isZendeskUrl(originalUrl: String?): Boolean {
        if (originalUrl == null) return false
        val host = try {
            Uri.parse(originalUrl).host
        } catch (e: Exception) {
            null
        }

        return host?.contains("zendesk.com") == true
    }

    /**
     * Gives null when there are no unread messages, and caps the badge text at 99+: 150 gives
     * "99+" and 7 gives "7". Without a JWT the SDK is not queried, and any exception it throws
     * also gives null.
     */
    fun getUnreadMessageCount(): String? {
        return try {
            val count = if (!ZendeskHelper.jwt.isNullOrEmpty()) {
                Zendesk.instance.messaging.unreadMessageCount
            } else {
                0
            }
            if (count > 0) if (count > 99) "99+" else count.toString() else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fire-and-forget request made only for logged-in users; startChat does not wait for it, and
     * failures are printed and otherwise ignored.
     */
    private fun updateZendeskName() {
        if (UserHelper.isLoggedIn()) {
            GlobalScope.launch {
                try {
                    val result =
                        ApiClient.instance.getService(ZendeskApiService::class.java).updateZendeskName()
                    result.await()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun startChat(ctx: Context, remark: String? = null) {
        updateZendeskName()

        if (ZendeskHelper.hasJwt && remark.isNullOrEmpty()) {
            ZendeskHelper.resumeMessaging(ctx) { type, _ -> showErrorToast(type) }
            return // 缓存中存在zendesk信息,且无需添加备注信息,直接打开zendesk窗口
        }
        val activity: BaseActivity? =
            ctx as? BaseActivity
        // Cancels any earlier chat or preload request before a new one starts, since both share
        // this slot.
        job?.get()?.cancel()
        val job = GlobalScope.launch(Dispatchers.Main) {
            if (ZendeskHelper.hasJwt) {
                ZendeskHelper.resumeMessaging(ctx) { type, _ -> showErrorToast(type) }
                return@launch
            }
            activity?.showLoading()
            // On failure this shows the server's errors (null shows nothing) and dismisses
            // loading. requestZendeskInfo then returns null, so the cache fallback below still
            // runs.
            val bean = requestZendeskInfo(remark, onError = { resp ->
                CommonUtils.showToastIfNotNull(resp?.data?.errors)
                activity?.dismissLoading()
                return@requestZendeskInfo true
            })
            activity?.dismissLoading()
            var finalJwt = bean?.jwt
            var finalChannelKey = bean?.channelKey
            if (finalJwt.isNullOrEmpty() || finalChannelKey.isNullOrEmpty()) {
                // 网络请求不成功时,尝试从本地缓存中读取zendesk信息
                withContext(Dispatchers.IO) {
                    // Each value is taken from the cache only if the backend left it empty, so the
                    // result can mix a backend JWT with a cached key.
                    val localToken = getLocalJwt()
                    if (finalChannelKey.isNullOrEmpty()) {
                        finalChannelKey = localToken?.first
                    }
                    if (finalJwt.isNullOrEmpty()) {
                        finalJwt = localToken?.second
                    }
                }
            }
            // The "(1)" suffix tells this failure apart from the "(2)" initialization error in
            // showErrorToast.
            if (finalJwt.isNullOrEmpty() || finalChannelKey.isNullOrEmpty()) {
                CommonUtils.showToastIfNotNull("${com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.zendeskInitError)} (1)")
                return@launch
            }
            ZendeskHelper.initOrLogin(
                ctx,
                finalJwt ?: return@launch,
                finalChannelKey ?: return@launch
            ) { type, _ -> showErrorToast(type) }
        }
        this.job = WeakReference(job)
        // When the hosting activity is destroyed, the request it started is cancelled and the slot
        // is cleared.
        activity?.lifecycle.observeDestroy {
            ZendeskUtil.job?.get()?.cancel()
            ZendeskUtil.job = null
        }
    }

    /**
     * Cancels the running chat request and forgets it; the same work startChat hooks to its
     * activity's destroy.
     */
    @JvmStatic
    fun cancelChatJob() {
        job?.get()?.cancel()
        job = null
    }

    /**
     * After 500 ms it logs out any current user without chaining another preload, fetches fresh
     * credentials, and then initializes the SDK and logs the user in with the JWT. Every failure
     * along this path is silent.
     */
    fun preload() {
        job?.get()?.cancel()
        val job = GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            logout(false)
            requestZendeskInfo(
                onError = { true }
            )?.let { bean ->
                val jwt = bean.jwt
                val channelKey = bean.channelKey
                if (jwt.isNullOrEmpty() || channelKey.isNullOrEmpty()) {
                    return@let
                }
                // Stored on ZendeskHelper before initialization starts, so it is set even if
                // initialization fails.
                ZendeskHelper.channelKey = channelKey
                Zendesk.initialize(
                    context = ZendeskHelper.application,
                    channelKey = channelKey,
                    successCallback = { zendesk -> zendesk.loginUser(jwt, {}, {}) },
                    failureCallback = { },
                    messagingFactory = DefaultMessagingFactory()
                )
            }
        }
        this.job = WeakReference(job)
    }

    /**
     * @param withPreload 登出后会重新调用 [preload] 更新zendesk信息
     */
    fun logout(withPreload: Boolean) {
        // Used as the failure callback, so with withPreload set, preload runs whether the SDK
        // logout succeeds or fails.
        val callback: (Throwable) -> Unit = {
            if (withPreload) {
                preload()
            }
        }
        // Runs only while a JWT is held; otherwise nothing happens, not even the preload. Clearing
        // jwt first makes the next requestZendeskInfo ask for a new JWT.
        if (!ZendeskHelper.jwt.isNullOrEmpty()) {
            ZendeskHelper.jwt = null
            Zendesk.instance.logoutUser(
                { if (withPreload) preload() },
                callback
            )
        }

    }

    private suspend fun requestZendeskInfo(
        remark: String? = null,
        onError: Function1<BaseResponseBean<ZendeskJwtBean>?, Boolean>,
    ): ZendeskJwtBean? {
        // needJwt is 1 only when no JWT is held, for example right after logout.
        val needJwt = if (ZendeskHelper.jwt.isNullOrEmpty()) 1 else 0
        val header = hashMapOf<String, Any>(
            "needJwt" to needJwt,
            "deviceId" to DeviceIdUtils.deviceId2
        )
        if (!remark.isNullOrEmpty()) {
            header["remark"] = remark
        }
        val call = ApiClient.instance.getService(ZendeskApiService::class.java).getZendeskJwt(header)
        // A network or parse exception becomes a null result, which counts as a failure and
        // reaches onError as null.
        val result = try {
            call.await()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Anything but an OK response goes to onError, and its Boolean return value is not used
        // here.
        return if (result?.isOk().isTrue()) { // 请求成功
            result?.data
        } else {
            onError.invoke(result) // 请求失败
            null
        }
    }

    /**
     * Returns the channel key (customerToken, which may be null) and a JWT signed locally from the
     * kid and secret of the app entry whose name matches case-insensitively. A missing cache,
     * entry, kid or secret, or any parse error, gives null.
     */
    private fun getLocalJwt(): Pair<String?, String?>? {
        return try {
            val json = AppCacheKeys.maintenanceInfo.getValue()
            if (json.isNullOrEmpty()) return null
            val bean: MaintenanceBean =
                GsonUtils.jsonToBean(json, object : TypeToken<MaintenanceBean>() {}.type) as MaintenanceBean? ?: return null
            val packageApp =
                bean.packageApps?.find { it.appName?.lowercase() == "SelvaLor".lowercase() }
                    ?: return null
            val key = packageApp.customerToken
            val kid = packageApp.customerKid ?: return null
            val secret = packageApp.customerSecert ?: return null
            key to CommonHelper.createJwtToken(kid, secret)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds and shows the message on the main thread, so SDK callbacks can call this from any
     * thread; the when covers both error types.
     */
    @JvmStatic
    fun showErrorToast(err: ZendeskErrType) {
        GlobalScope.launch(Dispatchers.Main) {
            val msg = when (err) {
                ZendeskErrType.LOGIN -> com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.zendeskLoginError)
                ZendeskErrType.INITIALIZE -> "${com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.zendeskInitError)} (2)"
            }
            CommonUtils.showToastIfNotNull(msg)
        }
    }
}
