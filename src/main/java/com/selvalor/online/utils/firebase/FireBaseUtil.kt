/*
 * Collects the app's Firebase and Facebook hooks in one singleton: lazily built event loggers,
 * push and deep-link launch routing, the FCM token, Remote Config, installation tokens and the
 * notification channel. Launch handling runs handlePushLaunch, then handlePushPayload. Only when
 * the payload has no URL and an extra key names a dynamic link does it go on to handleDeepLink and
 * routeDeepLink. The callbacks are held in mutable fields that other code sets and reads. A token
 * or config result arriving while its callback is null is dropped. initFirebase creates the
 * default FirebaseApp that the Firebase getInstance calls depend on.
 */
package com.selvalor.online.utils.firebase

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.selvalor.libframework.extraFunction.value.ValueUtils
import com.selvalor.libframework.extraFunction.value.decodeUnicodeEscapes
import com.selvalor.libframework.extraFunction.value.getStringExtra2
import app.util.view.isTrue
import com.selvalor.libframework.utils.AppStarter
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object FireBaseUtil {

    /**
     * Read only when a token task completes; if it is null at that moment, the token is discarded.
     */
    private var fcmTokenCallback: ((String) -> Unit)? = null
    /**
     * Only stored and handed out here; nothing in this object calls it.
     */
    private var messageInterceptor: ((RemoteMessage) -> Boolean)? = null

    /**
     * Built on first access from the application instance, not at object creation.
     */
    @JvmStatic
    val facebookEvent: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(MyApplication.getApp())
    }

    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(MyApplication.getApp())
    }
    val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    private var remoteConfigCallback: ((String) -> Unit)? = null
    /**
     * Until setIntentGenerator is called, it ignores its arguments and returns an empty Intent.
     */
    private var notificationIntentGenerator: (Context, Map<String, String>) -> Intent =
        { _: Context?, _: Map<String, String>? -> Intent() }


    // 🌐 抽取通用路由逻辑
    private fun routeDeepLink(
        activity: BaseActivity,
        deepLink: Uri?,
        onFinish: () -> Unit,
        onEmpty: () -> Unit
    ) {
        // This is a suffix match on the host. A null link or host makes isTrue false, which leads
        // to onEmpty.
        if (deepLink?.host?.endsWith(InternalJumpHelper.getDomain()).isTrue()) {
            InternalJumpHelper.jumpTo(activity, deepLink, "")
            // For paths containing "ZopimChatHelper", the jump happens but neither onFinish nor
            // onEmpty runs.
            if (!deepLink?.path?.contains("ZopimChatHelper").isTrue()) {
                onFinish.invoke()
            }

        } else {
            onEmpty.invoke()
        }
    }

    /**
     * 处理App打开数据
     */
    fun handlePushLaunch(
        act: BaseActivity,
        onFinish: () -> Unit,
        onEmpty: () -> Unit,
    ) {
        // A missing extras bundle counts as zero keys, so a plain launch goes straight to onEmpty.
        val keys = ValueUtils.orZero(act.intent.extras?.size())
        if (keys <= 0) {
            onEmpty.invoke()
            return
        }
        // Keys are matched case-insensitively. The check runs before handlePushPayload opens
        // anything.
        val hasDynamicLink = act.intent.extras?.keySet()?.any { key ->
            key.contains("DYNAMIC_LINK", ignoreCase = true) ||
                    key.contains("dynamiclink", ignoreCase = true)
        } == true
        // A payload URL takes priority over a dynamic link: it is opened and onFinish runs.
        val pullPayloadHasUrl = handlePushPayload(act)
        if (pullPayloadHasUrl) {
            onFinish.invoke()
        } else {
            if (hasDynamicLink) {
                handleDeepLink(act, onFinish, onEmpty)
            } else {
                onEmpty.invoke()
            }
        }
    }


    /**
     * 处理 FCM 消息推送的数据
     */
    fun handlePushPayload(
           act: BaseActivity
    ) : Boolean {
        val urlFromPayload: String?
        if (act.getStringExtra2("isAdmin").isEmpty()) {
            urlFromPayload = act.getStringExtra2("web_url").decodeUnicodeEscapes()
        } else {
            var androidUrl = act.getStringExtra2("android_url").decodeUnicodeEscapes()
            if (androidUrl.isNullOrEmpty()){
                androidUrl =  act.getStringExtra2("url").decodeUnicodeEscapes()
            }
            urlFromPayload = androidUrl
        }
        // On success it opens the URL, records a "push" event with it, and reports true so the
        // caller treats the launch as handled.
        return if (!urlFromPayload.isNullOrEmpty()) {
            InternalJumpHelper.openWebUrl(act, urlFromPayload, "")
            AnalyticsHelper.trackEvent("push",urlFromPayload)
            true
        } else false

    }

    /**
     * 处理App打开数据
     */
    fun handleDeepLink(
        act: BaseActivity,
        onFinish: () -> Unit,
        onEmpty: () -> Unit,
    ) {
        val deepLink: Uri? = act.intent.data
        routeDeepLink(act, deepLink, onFinish, onEmpty)
    }

    fun initFirebase(application: Application) {
        FirebaseApp.initializeApp(application)
    }


    fun disableCrashlytics() {
        // Collection is switched off only when debug logging is enabled; otherwise Crashlytics is
        // left as configured.
        if (MyApplication.getApp().getDebugLogEnabled()) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        }
    }


    //################FCM方法#############################

    //请求获取Google通知的FCM令牌
    fun requestFcmToken() {
        // The result arrives asynchronously in onFcmTokenResult, which forwards it only to the
        // callback set at that time.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onFcmTokenResult(task)
        }
    }

    fun getFcmTokenCallback(): ((String) -> Unit)? = fcmTokenCallback

    /**
     * 可以回调这个监听事件
     * @param callback Function1<String, Unit>？
     */
    fun setFcmTokenCallback(callback: ((String) -> Unit)?) {
        fcmTokenCallback = callback
    }

    fun getIntentGenerator(): (Context, Map<String, String>) -> Intent = notificationIntentGenerator

    /**
     * Sees each push first; returning true means it needs no system notification.
     */
    fun getMessageInterceptor(): ((RemoteMessage) -> Boolean)? = messageInterceptor

    fun setMessageInterceptor(interceptor: ((RemoteMessage) -> Boolean)?) {
        messageInterceptor = interceptor
    }

    /**
     * Lets FCM register and deliver pushes from now on.
     */
    fun initMessaging() {
        // Turns on FCM auto-initialisation so the device registers for and receives messages from
        // now on.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    /**
     * The channel the push notifications are posted on (Android 8 and later need one).
     */
    fun initNotification() {
        // Notification channels exist only from Android O; on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val app = MyApplication.getApp()
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(
                    app.getString(R.string.default_notification_channel_id),
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    /**
     * 设置意图生成器
     *
     * @param generator (Context, Map<String, String>) -> Intent
     */
    fun setIntentGenerator(generator: (Context, Map<String, String>) -> Intent) {
        notificationIntentGenerator = generator
    }

    private fun onFcmTokenResult(it: Task<String>) {
        // When no callback is set, the task result is not even read.
        val callback = fcmTokenCallback ?: return
        val token: String? =
            try {
                // Reading result on a failed task throws; the exception is logged and the token
                // becomes null, which then leads to the error log below.
                it.result
            } catch (e: Exception) {
                AppStarter.logException(e)
                null
            }
        if (it.isSuccessful && !token.isNullOrEmpty()) {
            callback.invoke(token)
        } else {
            AppStarter.logError("Fetching FCM registration token failed")
        }
    }

    //########################远程配置方法#########################################
    // 获取远程配置
    fun fetchRemoteConfig() {
        // A minimum fetch interval of 0 seconds means each call asks the backend instead of
        // reusing cached values.
        remoteConfig.fetch(0)
            .addOnCompleteListener { task ->
                onRemoteConfigFetched(task)
            }
            .addOnFailureListener { exception ->
                onRemoteConfigFailed(exception)
            }
    }

    private fun onRemoteConfigFetched(task: Task<Void>) {
        // Fetched values stay inactive until activate, so getRemoteString keeps returning the
        // previously active values or defaults.
        if (!task.isSuccessful) return
        remoteConfig.activate()
        AppStarter.logDebug("remoteConfig fetch success")
    }

    private fun onRemoteConfigFailed(exception: Exception) {
        AppStarter.logDebug("remoteConfig fetch failed: $exception")

    }

    // 获取远程配置值
    fun getRemoteString(key: String): String {
        return remoteConfig.getString(key)
    }

    /**
     * Only stored and returned; the fetch path here never invokes it.
     */
    fun getRemoteConfigCallback(): ((String) -> Unit)? = remoteConfigCallback

    fun setRemoteConfigCallback(callback: ((String) -> Unit)?) {
        remoteConfigCallback = callback
    }

    //################初始令牌#######################

    // 异步获取端点的安装身份。
    fun fetchInstallationToken(forceRefresh: Boolean, onResult: (String?) -> Unit) {
        // With forceRefresh true a new token is requested instead of a cached one.
        val task = FirebaseInstallations.getInstance().getToken(forceRefresh)
        task.addOnCompleteListener { onInstallationTokenResult(onResult, it) }
    }

    private fun onInstallationTokenResult(
        onResult: (String?) -> Unit,
        it: Task<InstallationTokenResult>
    ) {
        // A failed task or a missing result both give null, and onResult is invoked exactly once
        // per completion either way.
        var token: String? = null
        if (it.isSuccessful) {
            token = it.result?.token
        }
        onResult.invoke(token)
    }

}
