/*
 * Screen where the user types the code emailed during registration. On open it fills its texts and
 * wires each view to an EmailVerifyActionHandler, told apart by an int. It then simulates a tap on
 * the send button and starts RegisterInitTask on a plain thread. Typing enables the confirm
 * button. The presenter answers through the EmailBindContract.View callbacks: a checked code moves
 * on to RegisterSetPasswordActivity with the extras passed along, and a loaded user is logged in,
 * recorded per registerType and sent to the finish screen. The send button's countdown lives in
 * countDown, and countDownJob is cancelled on destroy.
 */
package com.selvalor.online.ui.login.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.databinding.ActivityRegisterEmailVerifyBinding
import com.selvalor.online.ui.login.mvp.contract.EmailBindContract
import com.selvalor.online.ui.login.mvp.contract.EmailBindModel
import com.selvalor.online.ui.login.mvp.presenter.EmailBindPresenter
import com.selvalor.online.utils.extra.BoldSpanType
import com.selvalor.online.utils.extra.SpannableBuilder
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DensityUtils as EmailUtils
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import com.selvalor.online.utils.ColorUtils
import app.events.EventBusHelper
import app.prefs.AppUtils
import app.util.view.setGone
import app.util.view.setOnClick
import app.util.view.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job

/**
 * 验证邮箱输入验证码
 */
class RegisterEmailVerifyActivity :
    BaseMvpActivity<EmailBindPresenter, EmailBindModel>(),
    EmailBindContract.View {

    private companion object {
        const val defaultType = 0
        /**
         * Binds to mContainerView with !!, so it throws if read before the base class has set that
         * view; binding is lazy so this read waits until first use.
         */
        fun bindingOf(activity: RegisterEmailVerifyActivity): ActivityRegisterEmailVerifyBinding =
            ActivityRegisterEmailVerifyBinding.bind(activity.mContainerView!!)
    }

    internal val binding by lazy { bindingOf(this) }
    internal val registerType by lazy {
        // Falls back to 0 when the extra is absent; registerType picks the confirm label and which
        // sign-in source onUserLoaded records.
        intent.getIntExtra("new_register_type", defaultType)
    }
    /**
     * Null when the extra is missing; currentEmail maps that to "", while getHideEmail and the
     * next screen's bundle receive it as is.
     */
    private val email by lazy { intent.getStringExtra("new_register_email") }
    private val countryCode by lazy { intent.getStringExtra("new_register_country_code") }
    private val inviteCode by lazy { intent.getStringExtra("new_register_invite_code") }
    private val userSource by lazy { intent.getStringExtra("userSource") }
    private val activityId by lazy { intent.getStringExtra("activityId") }
    private val liveId by lazy { intent.getStringExtra("liveId") }

    private var emailAddress: String? = null
    /**
     * Set only by getParams, and only when the extra is a ReqAuthLoginBean; any other value leaves
     * it null.
     */
    private var tripartiteInfo: ReqAuthLoginBean? = null
    /**
     * Internal so other classes in the module can read and set them; this class itself only
     * cancels countDownJob, in onDestroy.
     */
    internal var helper: GetCodeHelper? = null
    internal var countDownJob: Job? = null

    /**
     * What EmailVerifyActionHandler reads: the public IP RegisterInitTask finds, the email, the
     * third-party sign-in, the dial code, and the extras with "" for a missing one.
     */
    internal var publicIp: String? = null
    internal val authLogin: ReqAuthLoginBean?
        get() = tripartiteInfo
    internal val areaCode: String?
        get() = countryCode
    /**
     * Exposed as Lazy objects rather than delegates, so readers take .value; each turns a missing
     * extra into "" the first time it is read.
     */
    internal val liveIdLazy = lazy { liveId ?: "" }
    internal val activityIdLazy = lazy { activityId ?: "" }
    internal val userSourceLazy = lazy { userSource ?: "" }
    internal val inviteIdLazy = lazy { inviteCode ?: "" }

    internal fun currentEmail(): String = email ?: ""


    override fun setLayoutId() = R.layout.activity_register_email_verify

    override fun getParams(params: Bundle?) {
        super.getParams(params)
        params?.let {
            val info = it.getSerializable("login_tripartite_info")
            if (info is ReqAuthLoginBean) {
                tripartiteInfo = info
            }
        }
    }

    override fun initData() {

    }

    override fun initLanguageText() {
        super.initLanguageText()
        binding.messageText.text = AppRes.getStringById(R.string.register_email_verify_title)
        // Builds one spanned text: the plain prefix, then the masked email in bold, so only the
        // address stands out.
        binding.contentText.text = SpannableBuilder().apply {
            append(AppRes.getStringById(R.string.string_code_send_to))
            val hideEmail = EmailUtils.getHideEmail(email)
            append(hideEmail, BoldSpanType())
        }.build()
        binding.tvEmailContent.setHint(AppRes.getStringById(R.string.string_code_hint))
        binding.emailLimitText.text = AppRes.getStringById(R.string.email_limit)
        binding.sendButton.text = AppRes.getStringById(R.string.send)
        // registerType 2 shows next_step; 0, 1 or any other value shows know.
        binding.goActivationButton.text = AppRes.getStringById(
            when (registerType) {
                2 -> R.string.next_step
                else -> R.string.know
            }
        )
    }

    override fun initView() {
        hideToolBar()
        // Starts disabled so an empty code cannot be confirmed; only the text watcher below turns
        // it on.
        binding.goActivationButton.isEnabled = false
        binding.goActivationButton.setOnClick(
            EmailVerifyActionHandler(this, 1)
        )

        val sendButton = binding.sendButton
        // Each view gets its own EmailVerifyActionHandler, told apart only by the int: 0 send, 1
        // confirm, 2 back, 3 customer service.
        sendButton.setOnClick(EmailVerifyActionHandler(this, 0))
        binding.backIcon.setOnClick(EmailVerifyActionHandler(this, 2))
        binding.customerServiceIcon.setOnClick(
            EmailVerifyActionHandler(
                this,
                3
            )
        )

        binding.tvEmailContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty input enables the button with the blue fill and press colors;
                // clearing the field disables it and sets both colors to the muted blue, so look
                // and state change together.
                if (s.toString().isNotEmpty()) {
                    binding.apply {
                        goActivationButton.isEnabled = true
                        goActivationButton.solid =
                            ColorUtils.getColor(this@RegisterEmailVerifyActivity, R.color.colorPrimaryBlue)
                        goActivationButton.pressBgColor =
                            ColorUtils.getColor(
                                this@RegisterEmailVerifyActivity,
                                R.color.colorPrimaryBlue_press
                            )
                    }
                } else {
                    binding.apply {
                        goActivationButton.isEnabled = false
                        goActivationButton.solid =
                            ColorUtils.getColor(this@RegisterEmailVerifyActivity, R.color.colorPrimaryBlueUn)
                        goActivationButton.pressBgColor =
                            ColorUtils.getColor(this@RegisterEmailVerifyActivity, R.color.colorPrimaryBlueUn)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Runs after the listeners are set, so all texts, including the send label, are in place
        // before the simulated tap below.
        initLanguageText()
        // Fires the send button's click handling at once, so a code is requested as soon as the
        // screen opens, without a tap.
        sendButton.callOnClick()
        // RegisterInitTask runs on a new plain thread, not the main one, and this activity does
        // not wait for it to finish.
        Thread(RegisterInitTask(this, 1)).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so it no longer writes to this screen's views after destroy.
        countDownJob?.cancel(null)
    }

    override fun onEmailError(message: String?) {
        // A null or empty message hides the state line rather than showing a blank one.
        if (message.isNullOrEmpty()) {
            binding.stateText.setGone()
        } else {
            binding.stateText.show()
            binding.stateText.text = message
        }
    }

    override fun onEmailCodeChecked(data: EmailCodeCheckEntity?) {
        AnalyticsEvents.trackEvent(
            AnalyticsEvents.buildCommonBundle(),
            "new_start_flow_register_bind_email_confirm"
        )
        // Hands every registration extra on, plus data?.key as the check code. A null data sends a
        // null code, and the invite code is left out entirely when it is null or empty.
        val bundle = Bundle().apply {
            putInt("new_register_type", registerType)
            putString("new_register_email", email)
            putString("new_register_country_code", countryCode)
            if (!TextUtils.isEmpty(inviteCode)) {
                putString("new_register_invite_code", inviteCode)
            }
            putString("new_register_check_code", data?.key)
            putString("userSource", userSource)
            putString("activityId", activityId)
            putString("liveId", liveId)
        }
        startActivity(RegisterSetPasswordActivity::class.java, bundle)
    }

    override fun onUserLoaded(data: UserParentBean?) {
        // Null data ends here: nothing is logged in, tracked or opened.
        data ?: return
        UserHelper.login(data)
        EventBusHelper.post(NamedValue("EVENT_LOGIN_SUCCESS", true))
        // Both branches do the same per-type work and differ only in passing countryCode or "".
        // For example, registerType 1 with no country code tracks nf_login_success, stores 2 under
        // last_login and logs Facebook with "". A registerType outside 0..2 skips the per-type
        // block but still logs the language.
        if (!TextUtils.isEmpty(countryCode)) {
            when (registerType) {
                0 -> {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "ng_login_success"
                    )
                    AnalyticsEvents.logRegisterSuccess("Google", countryCode)
                    AppUtils.saveToMmkv(1, "last_login")
                }

                1 -> {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "nf_login_success"
                    )
                    AppUtils.saveToMmkv(2, "last_login")
                    AnalyticsEvents.logRegisterSuccess("Facebook", countryCode)
                }

                2 -> {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "m_register_success"
                    )
                    AppUtils.saveToMmkv(4, "last_login")
                    AnalyticsEvents.logRegisterSuccess("email", countryCode)
                }
            }
            AnalyticsEvents.logRegisterLanguage(countryCode)
        } else {
            when (registerType) {
                0 -> {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "ng_login_success"
                    )
                    AppUtils.saveToMmkv(1, "last_login")
                    AnalyticsEvents.logRegisterSuccess("Google", "")
                }

                1 -> {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "nf_login_success"
                    )
                    AppUtils.saveToMmkv(2, "last_login")
                    AnalyticsEvents.logRegisterSuccess("Facebook", "")
                }

                2 -> {
                    AnalyticsEvents.trackEvent(
                        AnalyticsEvents.buildCommonBundle(),
                        "m_register_success"
                    )
                    AppUtils.saveToMmkv(4, "last_login")
                    AnalyticsEvents.logRegisterSuccess("email", "")
                }
            }
            AnalyticsEvents.logRegisterLanguage("")
        }
        EventBusHelper.post(NamedValue("EVENT_REGISTER_NEW_USER"))
        // Reloads the user through the presenter only when UserHelper reports a login; the finish
        // screen opens either way.
        if (UserHelper.isLoggedIn()) {
            mPresenter?.loadUser()
        }
        InternalJumpHelper.openRegisterFinish(this)
    }

    override fun onTripartiteLogin(data: UserParentBean?) {
        // Only updates the stored user from the sign-in result; no navigation or tracking happens
        // here.
        UserHelper.updateUserFromParent(data)
    }

    // 发送按钮倒计时 120 秒，结束后恢复为重新发送
    @SuppressLint("SetTextI18n")
    internal suspend fun countDown(binding: ActivityRegisterEmailVerifyBinding) {
        // it runs 0..119, so the label reads 120S down to 1S, one step per second, about two
        // minutes in all. Views are touched between delays, so the coroutine must run on the main
        // thread.
        repeat(120) {
            binding.sendButton.text = "${(120 - it)}S"
            binding.sendButton.setTextColor(ColorUtils.getColor(this@RegisterEmailVerifyActivity, R.color.colorGray))
            binding.sendButton.strokeColor = ColorUtils.getColor(this@RegisterEmailVerifyActivity, R.color.colorGray)
            delay(1000L)
        }
        // After the last tick the button is enabled and restyled blue as a resend button.
        binding.sendButton.isEnabled = true
        binding.sendButton.setText(AppRes.getStringById(R.string.resend_code))
        binding.sendButton.setTextColor(ColorUtils.getColor(this, R.color.colorPrimaryBlue))
        binding.sendButton.strokeColor = ColorUtils.getColor(this@RegisterEmailVerifyActivity, R.color.colorPrimaryBlue)
    }
}
