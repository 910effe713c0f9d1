/*
 * Runs the chat entry flow: it reads a ChatConfigBean from the intent, waits out the cooldown
 * since the last connection with a visible countdown, requests the account through
 * ChatAccountRequestHelper, downloads a language pack if needed, and then connects and logs in
 * before opening the room list. Control passes from initData to request, onRequestSuccess, and
 * then either initLanguagePack or startRequest, whose connect/login coroutine sends failures to
 * onFailed. State is shared through TurmsUser.configBean/accountBean, Turms.token/language and
 * retryCount. Coroutines run on the main dispatcher, and the login and wait jobs are cancelled in
 * onDestroy.
 */
package com.lib.turms.ui.partSplash

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.content.res.ResourcesCompat

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatActivitySplashBinding
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.second
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.startActivity
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.BaseVbActivity
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partGeneral.bean.ChatAccountBean
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import com.lib.turms.ui.partSplash.helper.ChatAccountRequestHelper
import com.lib.turms.ui.util.JumpTo
import com.lib.turms.ui.util.LanguageUtil
import com.lib.turms.ui.util.NightModeUtil
import com.lib.turms.ui.util.ToolBarUtil

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class ChatSplashActivity : BaseVbActivity<ChatActivitySplashBinding>(), CoroutineScope {
    companion object {
        /**
         * 建立连接时, 从上次连接开始等待5s
         */
        const val CONNECTION_WAIT_TIME = 5 * 1000
        /**
         * Server code that makes the request failure path show the unavailable animation panel
         * instead of the plain error text.
         */
        const val ERROR_SERVER_BUSY = 11014

        fun start(context: Context) {
            context.startActivity(ChatSplashActivity::class.java)
        }
    }

    // 协程
    private val job = Job()
    private var loginJob: Job? = null
    /**
     * Main dispatcher plus the activity's job, so every launch block here runs on the UI thread
     * and may touch views directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Holds the countdown coroutine so that a new initData call can cancel a running one instead
     * of stacking two countdowns.
     */
    private var waitJob: Job? = null
    private val handler = Handler(Looper.getMainLooper())

    // 登录重试
    private var retryCount = 0
    private var retryErrorCode: Int? = null

    // 界面
    private val helper by lazy(LazyThreadSafetyMode.NONE) { ChatAccountRequestHelper(this) }
    /**
     * Null when the "bean" extra is missing or is not a ChatConfigBean; the night-mode and
     * already-logged-in checks compare against this value.
     */
    private val chatroomInfo by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra("bean") as? ChatConfigBean
    }
    /**
     * The cast yields null if the resource is not an AnimationDrawable, which is why every
     * start/stop uses a safe call.
     */
    private val animLoading by lazy(LazyThreadSafetyMode.NONE) {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.chat_anim_chat_loading,
            null
        ) as? AnimationDrawable
    }
    /**
     * Created only on the server-busy path, so it stays null otherwise; onDestroy stops it if it
     * was set.
     */
    private var animUnavailable: AnimationDrawable? = null

    //---------------------------------------------------------- 初始化 ----------------------------------------------------------
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 夜间模式不一致时, 等待重建
        if (NightModeUtil.isNightMode() != chatroomInfo?.isNight.getOrFalse()) {
            // onCreate calls recreate() in this case, so this instance skips view setup.
            return
        }
        // The same config is already active and has an account, so the splash is skipped and the
        // room list opens directly.
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {
            JumpTo.roomList(this)
            finish()
            return
        }

        ToolBarUtil(this).setTitle(R.string.chat_mainTitle)
        // Only API 26 leaves orientation unspecified; every other version is locked to portrait.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.setBackgroundDrawableResource(R.color.chat_bgDefault)
        mViewBind.imgLoading.setImageDrawable(animLoading)
        animLoading?.start()
        initLanguage()
        // Retry reruns the whole initData flow, including the cooldown wait.
        mViewBind.txtRetry.click {
            initData()
        }
    }

    override fun initData() {
        // These guards mirror initView, so no request starts in an instance that is about to be
        // recreated or has already jumped to the room list.
        if (NightModeUtil.isNightMode() != chatroomInfo?.isNight.getOrFalse()) {
            return
        }
        if (chatroomInfo == TurmsUser.configBean && TurmsUser.accountBean != null) {
            return
        }
        // Hides both failure panels before a new attempt so a previous error does not stay
        // visible.
        mViewBind.llErrorRoot.gone()
        mViewBind.llUnavailableRoot.gone()
        // 是否超过等待时间
        val time =
            CONNECTION_WAIT_TIME.toLong() - abs(System.currentTimeMillis() - Turms.lastConnectTime)
        // Waits out the rest of 5000 ms since the last connect, measured either way in time by
        // abs. Example: 2000 ms since the last connect leaves 3000, so the countdown shows 3, 2, 1
        // and then requests. A remainder under one second is waited out after the countdown.
        if (time > 0) { // 时间未到, 延迟连接
            waitJob?.cancel()
            waitJob = launch {
                for (second in (time / 1.second).toInt() downTo 1) {
                    onWaiting(second)
                    delay(1.second)
                }
                delay(time % 1.second)
                request()
            }
        } else { // 时间已过, 直接请求
            request()
        }
    }

    //---------------------------------------------------------- 网络请求 ----------------------------------------------------------
    private fun request() {
        onRequesting()
        // Stores the new config and clears the account before requesting, so a failed request
        // cannot satisfy the "already logged in" shortcut.
        TurmsUser.apply {
            configBean = chatroomInfo
            accountBean = null
        }
        helper.startRequest(
            chatroomInfo,
            { accountBean -> onRequestSuccess(accountBean) },
            { errorCode ->
                if (errorCode == ERROR_SERVER_BUSY) { // 服务器繁忙, 显示不可用动画
                    // The animation is rebuilt on each busy response and started only after it is
                    // attached to the image view.
                    mViewBind.llUnavailableRoot.visible()
                    animUnavailable = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.chat_anim_chat_unavailable,
                        null
                    ) as? AnimationDrawable
                    mViewBind.imgUnavailable.setImageDrawable(animUnavailable)
                    animUnavailable?.start()
                } else {
                    mViewBind.llErrorRoot.visible()
                    mViewBind.txtError.text = TurmsError.errorMsg(errorCode, null)
                }
            }
        )
    }

    /**
     * The account is stored even when null; the language check then decides whether a pack
     * download comes before login.
     */
    fun onRequestSuccess(account: ChatAccountBean?) {
        TurmsUser.accountBean = account
        if (LanguageUtil.isLanguagePackNeedUpdate(chatroomInfo?.language, account?.packVersion)) { //需更新语言包
            initLanguagePack(chatroomInfo?.language.orEmpty(), account?.packUrl)
        } else { // 不需更新语言包, 直接进入
            startRequest()
        }
    }

    private fun startRequest() {
        // Cancels any running login coroutine, because onFailed calls this again for each retry.
        loginJob?.cancel()
        loginJob = launch {
            // On any retry, the client logs out unconditionally and pauses 1000 ms before
            // reconnecting, even if it still appears to be logged in.
            if (retryCount >= 1) { // 已重试, 清除状态后重新登陆
                TurmsRequest.logout(true)
                delay(1000L)
            } else if (TurmsRequest.isLoggedIn()) { // 已登录
                // 检查是否是当前账号, 若不是, 则登出后重新登陆
                val isRequestForSelf = Turms.client.userService.userInfo
                    ?.userId == TurmsUser.account
                // If userInfo is null, the comparison is false unless TurmsUser.account is also
                // null, so a missing profile also forces a logout.
                if (!isRequestForSelf) {
                    TurmsRequest.logout(true)
                    delay(1000L)
                }
            }

            // 连接
            onConnecting()
            // A null result means the connection failed: the callback has already routed the code
            // to onFailed, and the coroutine stops here.
            TurmsRequest.connect { code, _ -> onFailed(code.getOrZero()) }
                ?: return@launch // 连接异常
            // 已连接, 登陆
            onLoggingIn()
            // Same pattern as connect: a null result ends this attempt, and the retry happens
            // through onFailed.
            TurmsRequest.login { code, _ -> onFailed(code.getOrZero()) }
                ?: return@launch // 登陆异常
            // 已登陆, 跳转
            onLoginSuccess()
        }
    }


    //---------------------------------------------------------- 请求回调 ----------------------------------------------------------
    private fun onRequesting() {
        mViewBind.txtLoading.setI18nRes(R.string.chat_loadingRequesting)
    }
    private fun onWaiting(second: Int) {
        // Shows the remaining whole seconds passed in by the countdown loop in initData.
        mViewBind.txtLoading.setI18nContent(R.string.chat_loadingWaiting, second.toString())
    }
    private fun onConnecting() {
        mViewBind.txtLoading.setI18nRes(R.string.chat_loadingConnecting)
    }
    private fun onLoggingIn() {
        mViewBind.txtLoading.setI18nRes(R.string.chat_loadingLoggingIn)
    }
    private fun onLoginSuccess() {
        mViewBind.txtLoading.setI18nRes(R.string.chat_loadingSuccess)
        // Opens the room list and closes the splash, which plays the custom exit transition from
        // finish().
        JumpTo.roomList(this)
        finish()
    }

    /**
     * With retryCount at 0, 1 and 2 a retry starts, so the fourth failure shows the error panel.
     * retryCount is reset only in onCreate, so pressing the retry button after that goes straight
     * to the error panel.
     */
    fun onFailed(errorCode: Int) {
        if (retryCount < 3) {
            retryErrorCode = errorCode
            // The incremented count makes startRequest take its logout-first branch.
            retryCount++
            startRequest()
        } else {
            mViewBind.llErrorRoot.visible()
            mViewBind.txtError.text = TurmsError.errorMsg(errorCode, null) // 错误信息
        }
    }

    //---------------------------------------------------------- 语言 ----------------------------------------------------------
    private fun initLanguage() {
        // Checks the local pack for the config's language when the view is set up, before any
        // account request.
        LanguageUtil.checkLanguagePack(chatroomInfo?.language)
    }

    private fun initLanguagePack(language: String, packUrl: String?) {
        // Without a pack URL, login continues with whatever pack is already present rather than
        // failing.
        if (packUrl.isNullOrEmpty()) { //获取packUrl失败
            startRequest()
        } else { //获取packUrl成功,请求语言
            helper.languageRequest(
                packUrl,
                {
                    // The downloaded pack is registered under the config's language before login
                    // begins.
                    I18nUtil.setLanguagePack(language, it)
                    startRequest()
                },
                { errorCode ->
                    mViewBind.llErrorRoot.visible()
                    // 设置错误信息
                    mViewBind.txtError.text = TurmsError.errorMsg(errorCode, null)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Token and language come from the intent config and are set before the base onCreate
        // runs.
        Turms.token = chatroomInfo?.token
        Turms.language = chatroomInfo?.language
        retryCount = 0
        super.onCreate(savedInstanceState)
        // 夜间模式不一致时重建界面
        if (NightModeUtil.isNightMode() != chatroomInfo?.isNight.getOrFalse()) {
            // Rebuilds the activity so the theme matches the config's night flag.
            recreate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消协程
        loginJob?.cancel()
        waitJob?.cancel()
        // Clears the main-thread handler, then stops both animations and detaches them from their
        // image views.
        handler.removeCallbacksAndMessages(null)
        animLoading?.stop()
        animUnavailable?.stop()
        mViewBind.imgLoading.setImageDrawable(null)
        mViewBind.imgUnavailable.setImageDrawable(null)
    }

    override fun finish() {
        // The transition override is set before super.finish() so it applies to this exit.
        overridePendingTransition(R.anim.chat_page_in, R.anim.chat_splash_out)
        super.finish()
    }
}
