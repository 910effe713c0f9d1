/*
 * Requests one-time verification codes by email, SMS or WhatsApp, optionally behind an hCaptcha
 * challenge, and reports success through codeListener. The public send methods validate input and
 * throttle to one request per second. sendCode then fetches the captcha config, or reuses the
 * companion-wide cache, and dispatchCode either opens hCaptcha or launches the plain request.
 * checkWhatsAppEnabled and checkWhatsAppAndSend first check the server's channel list to see
 * whether WhatsApp applies to the area code, and otherwise show the send-code popup. All
 * coroutines run on the main dispatcher under one SupervisorJob, which is cancelled along with any
 * shown popup when the activity is destroyed.
 */
package com.selvalor.online.utils.helper

import app.captcha.CaptchaExpiredListener
import app.captcha.CaptchaFailureListener
import app.captcha.CaptchaSuccessListener
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.ChannelBean
import com.selvalor.online.bean.CodeChannelBean
import com.selvalor.online.bean.RecaptchaBean
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.selvalor.online.bean.request.PreValidationRequestBean
import com.selvalor.online.bean.request.ReqVerifyCodeBean
import com.selvalor.online.ui.login.dialog.SendCodeBottomPopup
import com.selvalor.online.ui.mine.child.AccountBindingCallback
import com.meltelor.library_base.network.response.ErrorBean
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaSize
import com.hcaptcha.sdk.HCaptchaTheme
import com.lib.recaptcha.CaptchaSize
import app.util.view.isTrue
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.selvalor.libframework.extraFunction.value.observeDestroy
import popup.PopupConfig
import retrofit2.await
import ssl.ApiClient
import com.selvalor.online.utils.ResourceUtils
class GetCodeHelper(@JvmField internal val activity: BaseActivity?, private val scene: Int) :
    CoroutineScope {

    companion object {
        /**
         * Lives in the companion, so every GetCodeHelper instance shares it; when non-null,
         * sendCode skips the captcha-config request, and response code 1017 resets it to null.
         */
        private var cachedRecaptcha: RecaptchaBean? = null

        /**
         * Resolved through BeanHelper on each access instead of being stored, so every request
         * looks the service up again.
         */
        private val apiService: GetCodeApiService
            get() = BeanHelper.resolveInstance(
                ApiClient.instance,
                GetCodeApiService::class.java,
                "clazz",
                GetCodeApiService::class.java
            )
    }

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings, while
     * cancelling the scope on destroy stops all of them, sendJob and whatsAppJob included.
     */
    @JvmField internal val job = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * Assigned in showSendCodePopup only when an activity exists, which is why the destroy handler
     * checks isInitialized before dismissing.
     */
    internal lateinit var sendCodePopup: SendCodeBottomPopup
    /**
     * Each job is cancelled before a new launch is assigned to it, so at most one send request and
     * one WhatsApp check are in flight per helper.
     */
    @JvmField internal var sendJob: Job? = null
    @JvmField internal var whatsAppJob: Job? = null
    var codeListener: CodeGetListener? = null
    /**
     * The last channel chosen by checkWhatsAppEnabled or sendByChannel; showSendCodePopup does
     * nothing while it is null.
     */
    private var channel: ChannelBean? = null
    var whatsAppSuccessCallback: AccountBindingCallback? = null

    init {
        // Destroy cleanup cancels every coroutine in this scope and closes the popup if one was
        // ever created.
        activity?.lifecycle.observeDestroy {
            cancel()
            if (this::sendCodePopup.isInitialized) {
                sendCodePopup.dismiss()
            }
        }
    }

    internal fun showLoading() {
        // Skipped on a destroyed or finishing activity, and a no-op when activity is null.
        activity?.takeIf { !it.isDestroyed && !it.isFinishing }?.showLoading()
    }

    private fun hideLoading() {
        activity?.takeIf { !it.isDestroyed && !it.isFinishing }?.dismissLoading()
    }

    /**
     * Loading is hidden on both success and failure because whatsAppEnabled showed it. A failed or
     * non-OK response yields null, which whatsAppEnabled treats as WhatsApp allowed.
     */
    private suspend fun getCodeChannel(): CodeChannelBean? {
        val call = apiService.whatsappAreas()
        val resp = try {
            call.await()
        } catch (e: CancellationException) {
            // Rethrown so a cancelled whatsAppJob stops instead of being handled like a network
            // error.
            throw e
        } catch (e: Exception) {
            hideLoading()
            return null
        }
        hideLoading()
        return resp.takeIf { it?.isOk?.isTrue() == true }?.data
    }

    private suspend fun getMailCode(email: String?, mode: String?) {
        val call = apiService.getMailCode(ReqVerifyCodeBean(email, scene, mode))
        // Any exception other than cancellation becomes a null response, so handleError falls back
        // to the network_failed toast.
        val resp = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // The listener is told before loading is hidden. Any other outcome, a null response
        // included, goes to handleError, which hides loading itself.
        if (resp?.isOk?.isTrue() == true) {
            codeListener?.onSuccess()
            hideLoading()
        } else handleError(resp)
    }

    private suspend fun getPhoneCode(areaCode: String?, phone: String?, mode: String?) {
        val call = apiService.getPhoneCode(ReqVerifyCodeBean(areaCode, phone, scene, mode))
        val resp = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (resp?.isOk?.isTrue() == true) {
            codeListener?.onSuccess()
            hideLoading()
        } else handleError(resp)
    }

    private suspend fun getWhatsAppCode(areaCode: String?, phone: String?, mode: String?) {
        val call = apiService.getWhatsAppCode(ReqVerifyCodeBean(areaCode, phone, scene, mode))
        val resp = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Unlike the email and SMS paths, a WhatsApp success also fires whatsAppSuccessCallback.
        if (resp?.isOk?.isTrue() == true) {
            codeListener?.onSuccess()
            whatsAppSuccessCallback?.invoke()
            hideLoading()
        } else handleError(resp)
    }

    /**
     * Runs the call on the IO dispatcher and wraps either the response or any thrown error in a
     * Result, so callers branch on it instead of catching.
     */
    suspend fun preValidationCheck(request: PreValidationRequestBean): Result<BaseResponseBean<*>?> {
        return try {
            withContext(Dispatchers.IO) {
                apiService.preValidationRequest(request)
            }.let { resp -> Result.success(resp) }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Sends the code after a passed captcha: the captcha token goes with the request.
     */
    internal suspend fun sendCodeBlock(type: CodeType, helper: GetCodeHelper, areaCode: String?, token: String, account: String?) {
        // The token fills the mode argument of each request, the slot that dispatchCode leaves
        // null when no captcha is used.
        when (type) {
            CodeType.Email -> helper.getMailCode(account, token)
            CodeType.Phone -> helper.getPhoneCode(areaCode, account, token)
            CodeType.WhatsApp -> helper.getWhatsAppCode(areaCode, account, token)
        }
    }

    private suspend fun getRecaptchaInfo(): RecaptchaBean? {
        val call = apiService.getRecaptchaInfo()
        val resp = try {
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // On success loading stays visible, because dispatchCode or the later request hides it.
        // Failures are mapped like handleError, but the toast text comes from resp.data.errors.
        return if (resp?.isOk?.isTrue() == true) {
            resp?.data
        } else {
            when (resp?.code) {
                // Clearing the shared cache makes the next sendCode ask the server for a fresh
                // config.
                1017 -> {
                    cachedRecaptcha = null
                }

                403 -> {
                    activity?.onError403()
                }

                else -> {
                    CommonUtils.showToastIfNotNull(
                        resp?.data?.errors ?: ResourceUtils.getString(R.string.network_failed)
                    )
                }
            }
            hideLoading()
            null
        }
    }

    /**
     * A cached config dispatches at once. Otherwise any pending send is cancelled and the config
     * is fetched first, and the send stops silently if getRecaptchaInfo has already reported an
     * error and returned null.
     */
    fun sendCode(areaCode: String?, phone: String?, type: CodeType) {
        cachedRecaptcha?.let { cache ->
            dispatchCode(areaCode, phone, type, cache)
            return
        }

        sendJob?.cancel()
        sendJob = launch {
            val data = getRecaptchaInfo() ?: return@launch
            dispatchCode(areaCode, phone, type, data)
        }
    }

    private fun dispatchCode(areaCode: String?, phone: String?, type: CodeType, recaptcha: RecaptchaBean?) {
        // With captcha enabled, no code request is made here; the challenge is shown, and
        // GetCodeCaptchaListener receives its outcome.
        if (recaptcha?.isRecaptchaEnabled?.isTrue() == true) {
            // A missing key becomes an empty site key, and a missing mode falls back to the
            // invisible size below.
            val recaptchaKey = recaptcha?.key ?: ""
            val recaptchaMode: CaptchaSize? = recaptcha?.mode

            activity?.let { act ->
                hideLoading()
                val isDark = ThemeUtils.isDarkTheme()

                // The listener is built with this helper and the request arguments, so the send
                // can continue after a passed challenge.
                val listeners = GetCodeCaptchaListener(this@GetCodeHelper, areaCode, phone, type)
                HCaptcha.getClient(act).apply {
                    addOnSuccessListener(CaptchaSuccessListener(listeners))
                    addOnFailureListener(CaptchaFailureListener())
                    addOnOpenListener(CaptchaExpiredListener())
                    setup(
                        HCaptchaConfig.builder()
                            .siteKey(recaptchaKey)
                            .size(recaptchaMode?.size ?: HCaptchaSize.INVISIBLE)
                            .theme(if (isDark) HCaptchaTheme.DARK else HCaptchaTheme.LIGHT)
                            .hideDialog(false)    // 显示加载对话框
                            .build()
                    )
                    verifyWithHCaptcha()
                }
            }
        } else {
            // 仅在发送验证码且未启用 hCaptcha 的情况下
            sendJob?.cancel()
            // Without captcha the request goes out with a null mode. The previous sendJob is
            // cancelled first so repeated calls do not stack requests.
            sendJob = launch(Dispatchers.Main) {
                when (type) {
                    // for email codes the address is passed in the phone slot
                    CodeType.Email -> getMailCode(phone, null)
                    CodeType.Phone -> getPhoneCode(areaCode, phone, null)
                    CodeType.WhatsApp -> getWhatsAppCode(areaCode, phone, null)
                }
            }
        }
    }


    /**
     * Shared by all three send methods, so an email send followed within a second by an SMS send
     * drops the second one.
     */
    private var lastSendTime = 0L
    fun sendEmailCode(email: String?) {
        if (email.isNullOrEmpty()) {
            CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.email_not_empty))
            return
        }
        // With lastSendTime at 5000, a call at 5600 differs by 600 and is ignored, while a call at
        // 6000 differs by 1000 and proceeds. Because of abs, a clock that moved back by under a
        // second also counts as too soon.
        if (abs(ResourceUtils.currentTimeMillis() - lastSendTime) < 1000) return
        lastSendTime = ResourceUtils.currentTimeMillis()
        sendCode(null, email, CodeType.Email)
    }

    fun sendPhoneCode(areaCode: String?, phone: String?) {
        // The country is checked before the number, so an empty area code shows only the country
        // prompt.
        if (areaCode.isNullOrEmpty()) {
            CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.please_country))
            return
        }
        if (phone.isNullOrEmpty()) {
            CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.phone_not_empty))
            return
        }
        if (abs(ResourceUtils.currentTimeMillis() - lastSendTime) < 1000) return
        lastSendTime = ResourceUtils.currentTimeMillis()
        sendCode(areaCode, phone, CodeType.Phone)
    }

    fun sendWhatsAppCode(areaCode: String?, phone: String?) {
        if (areaCode.isNullOrEmpty()) {
            CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.please_country))
            return
        }
        if (phone.isNullOrEmpty()) {
            CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.phone_not_empty))
            return
        }
        if (abs(ResourceUtils.currentTimeMillis() - lastSendTime) < 1000) return
        lastSendTime = ResourceUtils.currentTimeMillis()
        sendCode(areaCode, phone, CodeType.WhatsApp)
    }

    /**
     * Sends straight to resp's channel only when both resp.whatsappEnabled and the area check are
     * true. Otherwise it shows the send-code popup for the stored, possibly downgraded, channel.
     */
    fun checkWhatsAppEnabled(resp: UniqueCheckBeanResp?) {
        val areaCode = resp?.areaCode
        // Sets the account's channel first so an earlier channel is not reused. Where WhatsApp is
        // not enabled for the area, the code goes by SMS.
        val callback: (Boolean) -> Unit = { enabled ->
            channel = resp?.toChannelBean()
            if (!enabled && channel?.type == CodeType.WhatsApp) channel?.type = CodeType.Phone
            if (resp?.whatsappEnabled.isTrue() && enabled) {
                // A fresh ChannelBean is built rather than reusing channel. On this branch enabled
                // is true, so the downgrade above would not have applied anyway.
                resp?.toChannelBean()?.let { sendByChannel(it) }
            } else showSendCodePopup()
        }
        whatsAppEnabled(areaCode, callback)
    }

    /**
     * An allowed area goes through sendWhatsAppCode. A refused one opens the popup, which shows
     * only if channel was already set.
     */
    fun checkWhatsAppAndSend(areaCode: String?, phone: String?) {
        if (areaCode.isNullOrEmpty()) {
            CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.please_country))
            return
        }
        if (phone.isNullOrEmpty()) {
            CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.phone_not_empty))
            return
        }
        val callback: (Boolean) -> Unit = { enabled ->
            if (enabled) sendWhatsAppCode(areaCode, phone)
            else showSendCodePopup()
        }
        whatsAppEnabled(areaCode, callback)
    }

    /**
     * Only a listed area with WhatsApp turned off, or a matching country entry, yields false. An
     * empty area code, a failed lookup, disabled login or an unlisted area all yield true.
     * Example: area A, listed with whatsappEnabled true, gives true unless the country list holds
     * phoneAreaCode A with id 44.
     */
    private fun whatsAppEnabled(areaCode: String?, callback: (Boolean) -> Unit) {
        whatsAppJob?.cancel()
        whatsAppJob = launch {
            if (areaCode.isNullOrEmpty()) callback.invoke(true)
            else {
                showLoading()
                getCodeChannel()?.let { channelBean ->
                    if (channelBean.loginEnabled.isTrue()) {
                        if (channelBean.areas?.any { it == areaCode }.isTrue()) {
                            if (!channelBean.whatsappEnabled.isTrue()) callback.invoke(false)
                            else callback.invoke(!checkCountryId(areaCode))
                        } else callback.invoke(true)
                    } else callback.invoke(true)
                } ?: callback.invoke(true)
            }
        }
    }

    private fun checkCountryId(areaCode: String): Boolean {
        val countryBeanList = getCountryJson2()
        // True when any country entry with this phone area code has id 44; a true result makes
        // whatsAppEnabled report false.
        return countryBeanList.any { it.phoneAreaCode == areaCode && it.id == "44" }
    }

    internal fun showSendCodePopup() {
        val channel = this.channel ?: return
        // Type 1 is email, and 2 covers both SMS and WhatsApp numbers; for example, area A with
        // phone 123 is shown as "A 123".
        val type = if (channel.type == CodeType.Email) 1 else 2
        val mailOrPhone = if (type == 1) {
            channel.email
        } else {
            "${channel.areaCode} ${channel.phone}"
        }
        // The popup's resend action repeats sendByChannel on the captured channel, and its other
        // action reports success through codeListener.
        activity?.let { act ->
            sendCodePopup = SendCodeBottomPopup(
                act,
                mailOrPhone,
                type,
                { sendByChannel(channel) },
                { codeListener?.onSuccess() }
            )
            sendCodePopup.apply {
                popupInfo = PopupConfig().apply {
                    immersionBar = true
                    fitsNotchScreen = true
                    statusBarDarkFont = true
                    anchorView = null
                    watchView = null
                    autoOpenSoftInput = false
                    popupListener = null
                    yOffset = Int.MIN_VALUE
                    isAlignBackground = false
                    isAlignBackgroundGravity = true
                    isCircularCornersWithBackgroundView = false
                    isClickThrough = false
                    isDrawImmersionBarEnable = false
                    isRequestFocus = true
                }
                show()
            }
        }
    }

    internal fun sendByChannel(item: ChannelBean) {
        // Stores the item first so a later popup offers the same channel, then routes to the
        // validated, throttled send for its type.
        channel = item
        when (item.type) {
            CodeType.Email -> sendEmailCode(item.email)
            CodeType.Phone -> sendPhoneCode(item.areaCode, item.phone)
            CodeType.WhatsApp -> sendWhatsAppCode(item.areaCode, item.phone)
        }
    }

    private fun handleError(bean: BaseResponseBean<*>?) {
        // Code 1017 clears the shared captcha cache, and 403 goes to the activity. Any other code
        // toasts the server's errors or the network_failed text, and loading is hidden in every
        // case.
        when (bean?.code) {
            1017 -> {
                cachedRecaptcha = null
            }

            403 -> {
                activity?.onError403()
            }

            else -> {
                CommonUtils.showToastIfNotNull(
                    (bean?.data as ErrorBean?)?.errors ?: ResourceUtils.getString(R.string.network_failed)
                )
            }
        }
        hideLoading()
    }
}
