/*
 * Drives the set-password step of email registration. The intent supplies the email, codes and
 * tracking IDs, and every text change updates the rule hints and the submit button;
 * RegisterSetPasswordClickAction then validates the password and submits it. The
 * RegisterContract.View overrides handle the outcomes: a login result logs the user in, posts
 * events, records analytics and opens the register-finish screen, while errors show either a
 * two-button popup or a plain dialog. The view binding is created lazily from mContainerView, so
 * it must not be read before the base class has set that view.
 */
package com.selvalor.online.ui.login.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.TextView
import app.analytics.NamedValue
import app.events.EventBus
import app.ui.actions.DispatchLambda
import app.util.view.ViewExtensions
import app.prefs.AppUtils
import com.selvalor.online.utils.extra.TextViewUtils
import com.selvalor.online.utils.ResourceUtils as ContextResources
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.EmailCheckBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.databinding.ActivityRegisterSetPasswordBinding
import com.selvalor.online.mvp.contract.RegisterContract
import com.selvalor.online.mvp.model.RegisterModel
import com.selvalor.online.mvp.presenter.RegisterPresenter
import com.selvalor.online.ui.home.child.SwitchFunction2
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.DoublePopup
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BasePopupView
import statusbar.StatusBarHelper
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
class RegisterSetPasswordActivity : BaseMvpActivity<RegisterPresenter, RegisterModel>(), RegisterContract.View, CompoundButton.OnCheckedChangeListener {
    @JvmField
    val bindingLazy = lazy { bindingOf(this) }
    /**
     * Each intent-derived value is read once, on first access, and falls back to an empty string
     * when the extra is missing, so callers test for emptiness rather than null.
     */
    @JvmField
    val emailLazy = lazy { intent.getStringExtra("new_register_email") ?: "" }
    @JvmField
    val inviteIdLazy = lazy { intent.getStringExtra("new_register_invite_code") ?: "" }
    @JvmField
    val areaCodeLazy = lazy { intent.getStringExtra("new_register_country_code") ?: "" }
    @JvmField
    val keyLazy = lazy { intent.getStringExtra("new_register_check_code") ?: "" }
    @JvmField
    var lastLoginIp: String? = null
    @JvmField
    val userSourceLazy = lazy { intent.getStringExtra("userSource") ?: "" }
    @JvmField
    val activityIdLazy = lazy { intent.getStringExtra("activityId") ?: "" }
    @JvmField
    val liveIdLazy = lazy { intent.getStringExtra("liveId") ?: "" }

    /**
     * Removed from the scroll view's callbacks in onDestroy so that a pending post cannot run
     * after the activity is gone.
     */
    @JvmField
    val hideEyeRunnable = RegisterPasswordTask(this, 0)

    val binding: ActivityRegisterSetPasswordBinding
        get() = bindingLazy.value

    val areaCode: String
        get() = areaCodeLazy.value

    override fun setLayoutId() = R.layout.activity_register_set_password

    override fun initLanguageText() {
        binding.run {
            registerButton.text = ResourceUtils.getString(R.string.immediately_open_account)
            passwordInput.setHintText(ResourceUtils.getString(R.string.please_psd))
            tvRegisterPsd1.text = ResourceUtils.getString(R.string.psd_rule1)
            tvRegisterPsd2.text = ResourceUtils.getString(R.string.psd_rule2)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        hideToolBar()
        val white = R.color.white
        StatusBarHelper.setStatusBarColor(this , resources.getColor(white) )
        binding.run {
            // Selectors 0, 1 and 2 map to back, customer service and register in
            // RegisterSetPasswordClickAction.
            ViewExtensions.setClick(backIcon, RegisterSetPasswordClickAction(this@RegisterSetPasswordActivity, 0))
            ViewExtensions.setClick(customerServiceIcon, RegisterSetPasswordClickAction(this@RegisterSetPasswordActivity, 1))
            ViewExtensions.setClick(registerButton, RegisterSetPasswordClickAction(this@RegisterSetPasswordActivity, 2))
            // The button starts unclickable, and only updateSubmitButton turns it back on.
            registerButton.isClickable = false
            val title = com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.set_psd)
            stateView.setTitleAndContent(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.register_password_des), title)
            passwordInput.onTextChangedListener = { checkPasswordRules();updateSubmitButton() }
            passwordInput.onFocusChange = SwitchFunction2(1,this@RegisterSetPasswordActivity,binding)
            passwordInput.setOnEyeChangeListener(DispatchLambda(
                15,
                this@RegisterSetPasswordActivity,
                binding
            ))
            // Runs once up front so that both hints show their unmet state before any typing.
            checkPasswordRules()
            Thread(RegisterPasswordTask(this@RegisterSetPasswordActivity,1)).start()
        }
    }

    /**
     * Colours the two rule hints from the trimmed password: rule 1 needs 6 to 15 characters of any
     * kind, and rule 2 needs at least one letter and one digit. For example, ab1 meets only rule
     * 2, abcdefg only rule 1, and abc123 both; an empty or all-space entry greys both.
     */
    fun checkPasswordRules() {
        val password = binding.passwordInput.text.toString().trim()
        binding.run {
            when {
                password.isNotEmpty() -> {
                    setRuleState(tvRegisterPsd1, password.matches(Regex("^.{6,15}\$")))
                    setRuleState(
                        tvRegisterPsd2,
                        password.matches(Regex("^(?=.*[a-zA-Z])(?=.*\\d).*"))
                    )
                }
                else -> {
                    setRuleState(tvRegisterPsd1, false)
                    setRuleState(tvRegisterPsd2, false)
                }
            }
        }
    }

    /**
     * Switches the hint's text colour and its leading drawable together: black with the ok icon
     * when valid, grey with the normal icon otherwise.
     */
    fun setRuleState(tv: TextView, isValid: Boolean) {
        TextViewUtils.setTextColorRes(tv, if (isValid) R.color.colorBlack else R.color.colorGray)
        tv.setCompoundDrawablesWithIntrinsicBounds(
            ContextResources.getDrawable(if (isValid) R.drawable.pwd_ic_state_ok else R.drawable.pwd_ic_state_normal,this),
            null,
            null,
            null
        )
    }

    /**
     * Enables the register button whenever the input holds any text, judged on the untrimmed
     * value, so a single space is enough; rule compliance is not checked here and is left to the
     * click action.
     */
    fun updateSubmitButton() {
        val isPasswordFilled = binding.run { passwordInput.text.isNullOrEmpty() == false }
        binding.registerButton.apply {
            isClickable = isPasswordFilled == true
            setSolid(ContextResources.getColor(this@RegisterSetPasswordActivity,if (isPasswordFilled == true) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueUn))
            setPressBgColor(
                    ContextResources.getColor(
                    this@RegisterSetPasswordActivity,
                    if (isPasswordFilled == true) {
                        R.color.colorPrimaryBlue_press
                    } else {
                        R.color.colorPrimaryBlueUn
                    }
                )
            )
        }
    }

    override fun showEmailSuffixes(suffixes: MutableList<*>?) {

    }

    override fun showRegisterResult(result: BaseResponseBean<*>?) {

    }

    /**
     * The register analytics and the last_login save run only when the area code extra is
     * non-empty.
     */
    override fun showLoginSuccess(result: UserParentBean) {
        UserHelper.login(result)
        EventBus.post(NamedValue("EVENT_LOGIN_SUCCESS", true))
        if (!TextUtils.isEmpty(areaCode)) {
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "m_register_success")
            AppUtils.saveToMmkv(4, "last_login")
            AnalyticsEvents.logRegisterSuccess("email", areaCode)
            AnalyticsEvents.logRegisterLanguage(areaCode)
        }
        // loadUser is requested only if UserHelper reports a logged-in user after the login call,
        // and the register-finish screen opens in either case.
        if (UserHelper.isLoggedIn()) {
            mPresenter?.loadUser()
        }
        InternalJumpHelper.openRegisterFinish(this)
    }

    /**
     * Updates the stored user from the response and notifies listeners through
     * EVENT_REGISTER_NEW_USER; no navigation happens here.
     */
    override fun showRegisterUser(result: UserParentBean) {
        UserHelper.updateUserFromParent(result)
        EventBus.post(NamedValue("EVENT_REGISTER_NEW_USER"))
    }

    override fun showEmailCheck(bean: EmailCheckBean?) {

    }

    /**
     * Both web handlers open WebActivity with the bean content as the URL and differ only in the
     * title string.
     */
    override fun showPrivacyPolicy(bean: WebContentBean) {
        val bundle = Bundle()
        bundle.putString("web_url", bean.getContent())
        bundle.putString("web_title", ResourceUtils.getString(R.string.privacy_policy))
        startActivity(WebActivity::class.java, bundle)
    }

    override fun showWebContent(bean: WebContentBean) {
        val bundle = Bundle()
        bundle.putString("web_url", bean.getContent())
        bundle.putString("web_title", ResourceUtils.getString(R.string.service_agreement_title))
        startActivity(WebActivity::class.java, bundle)
    }

    override fun showLanguage(languageSelectBean: LanguageSelectBean?, isAddLanguage: Boolean) {
    }

    /**
     * Any change in checked state only recomputes the submit button from the input text.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateSubmitButton()
    }

    /**
     * The base handler runs first for every error. Code 1003 then gets a dismissible popup showing
     * the message, with login and cancel buttons handled by RegisterSetPasswordPopupCallback;
     * every other code gets a plain dialog through showDialog.
     */
    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        if(code == 1003){
            val popupConfig = PopupConfig()
            popupConfig.isDismissOnBackPressed = true
            popupConfig.isDismissOnTouchOutside = true
            popupConfig.autoDismiss = true
            popupConfig.atView = null
            popupConfig.watchView = null
            popupConfig.autoOpenSoftInput = false
            popupConfig.isMoveUpToKeyboard = true
            popupConfig.popupPosition = null
            popupConfig.navigationBarColor = Int.MIN_VALUE
            popupConfig.isCenterHorizontal = false
            popupConfig.isRequestFocus = true
            popupConfig.isDarkTheme = false
            popupConfig.enableShowWhenAppBackground = false
            popupConfig.isDestroyOnDismiss = false
            val popupView: BasePopupView = DoublePopup(
                this@RegisterSetPasswordActivity, message,
                ResourceUtils.getString(R.string.login),
                ResourceUtils.getString(R.string.cancel),
                RegisterSetPasswordPopupCallback(this@RegisterSetPasswordActivity)
            )
            popupView.popupInfo = popupConfig
            popupView.show()
        }else{
            showDialog(message, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.scrollView.removeCallbacks(hideEyeRunnable)
    }

    /**
     * The back key posts EVENT_FINISH_LOGIN but still returns the base result, so the default back
     * handling still runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            com.google.common.base.SharedHelpers.postEvent("EVENT_FINISH_LOGIN")
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returning true pairs with receiveEvent, which finishes this screen when event_to_login
     * arrives and ignores every other event name.
     */
    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("event_to_login", event.getName())) {
            finish()
        }
    }

    companion object {
        const val initialStatus = 0

        /**
         * Binds to mContainerView with !!, so calling it before the base class sets that view
         * throws NullPointerException; bindingLazy caches the single result.
         */
        @JvmStatic
        fun bindingOf(activity: RegisterSetPasswordActivity): ActivityRegisterSetPasswordBinding {
            return ActivityRegisterSetPasswordBinding.bind(activity.mContainerView!!)
        }
    }

}
