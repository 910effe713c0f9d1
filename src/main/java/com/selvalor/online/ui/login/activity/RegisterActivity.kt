/*
 * Runs the email registration screen. It binds the layout, attaches numbered handler objects to
 * the clicks, text changes and focus changes, and takes the presenter's results through the
 * RegisterContract.View callbacks. showEmailCheck picks the next screen or a dialog from the
 * returned status and passes along any third-party sign-in data that tripartiteBundle packs. The
 * dial code comes from updateCountry, fed by the device default in initView or by the country
 * picker result in onActivityResult, and is kept where the helpers can read it. A successful
 * registration stores the user, opens the main screen, closes this one and posts a new-user event.
 */
package com.selvalor.online.ui.login.activity

import app.ui.actions.DispatchLambda
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.EmailCheckBean
import com.selvalor.online.bean.WebContentBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.databinding.ActivityRegisterBinding
import com.selvalor.online.mvp.contract.RegisterContract
import com.selvalor.online.mvp.model.RegisterModel
import com.selvalor.online.mvp.presenter.RegisterPresenter
import com.selvalor.online.ui.login.dialog.SuggestEmailPopup
import com.selvalor.online.ui.login.helper.ThirdAuthHelper
import com.selvalor.online.ui.mine.child.login.EmailBindActivity
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.widget.popup.DoublePopup
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.utils.SpannableBuilder
import com.lxj.xpopup.core.BasePopupView
import app.analytics.NamedValue
import app.events.EventBusUtils
import ext.UiExtensions
import popup.PopupConfig
import statusbar.StatusBarHelper
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import app.util.view.ViewExtensions

/**
 * Also listens for checkbox changes, so any toggle re-runs the submit-button check.
 */
class RegisterActivity : BaseMvpActivity<RegisterPresenter, RegisterModel>(),
    RegisterContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Binds to mContainerView on first access, so that view must exist by then or the non-null
     * assertion throws; every later call returns the same binding.
     */
    private val bindingLazy =
        lazy { ActivityRegisterBinding.bind(mContainerView!!) }
    /**
     * Each intent extra is read once, on first use, and is null when the launching intent did not
     * carry it; tripartiteBundle forwards these values unchanged.
     */
    internal val userSourceLazy = lazy {
        intent.getStringExtra("userSource")
    }
    internal val activityIdLazy = lazy {
        intent.getStringExtra("activityId")
    }

    private val lastLoginIpLazy = lazy {
        intent.getStringExtra("lastLoginIp")
    }

    internal val liveIdLazy = lazy {
        intent.getStringExtra("liveId")
    }

    /**
     * Only dismissSuggestEmailPopup reads this reference here; while it is null that call does
     * nothing.
     */
    internal var suggestEmailPopup: SuggestEmailPopup? = null
    /**
     * onActivityResult acts on a returned country only when the request code equals this value.
     */
    internal val countryRequestCode = 100
    /**
     * Replaced in full by each showEmailSuffixes call and may be set to null there.
     */
    internal var emailSuffixes: List<*>? = null
    /**
     * Backing store for authLoginBean. While it is null, tripartiteBundle returns an empty bundle.
     */
    private var tripartiteInfo: ReqAuthLoginBean? = null
    /**
     * Holds the code with a leading "+", for example "+44". It stays null until updateCountry
     * runs, and countryCode exposes it read-only.
     */
    private var dialCode: String? = null

    private var pendingFlag = false

    /**
     * Created on the first obtainThirdAuthHelper call and reused after that.
     */
    private var thirdAuthHelper: ThirdAuthHelper? = null

    /**
     * What the screen's helpers read: the layout binding, the code helper, the third-party
     * sign-in result, the chosen dial code, and the task that scrolls the form up once the email
     * field has the focus.
     */
    val binding: ActivityRegisterBinding
        get() = bindingLazy.value
    /**
     * The helper is built on first access, with this activity and the fixed argument 9.
     */
    internal val codeHelperLazy = lazy { GetCodeHelper(this, 9) }
    internal var authLoginBean: ReqAuthLoginBean?
        get() = tripartiteInfo
        set(value) {
            tripartiteInfo = value
        }
    internal val countryCode: String?
        get() = dialCode
    @JvmField
    val focusRunnable = RegisterInitTask(this, 0)

    /** Whether the invite-code field is shown; the invite-code button toggles it. */
    var inviteCodeExpanded = false

    fun dismissSuggestEmailPopup() {
        suggestEmailPopup?.dismiss()
    }


    /**
     * onDestroy removes this runnable from the scroll view's queue, so a pending run cannot call
     * initView after the activity is destroyed.
     */
    private val initTask = Runnable { initView() }

    override fun regEvent(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_register
    }

    /**
     * Lazy initialisation. The first call builds the helper and assigns handlers 2, 3 and 4 to its
     * success, new-user and auth-result callbacks. Later calls skip that block, so the callbacks
     * are set once, and the final non-null assertion holds because the field was just filled.
     */
    fun obtainThirdAuthHelper(): ThirdAuthHelper {
        thirdAuthHelper ?: let {
            thirdAuthHelper = ThirdAuthHelper(this)
            thirdAuthHelper?.apply {
                onLoginSuccess = RegisterActionHandler(this@RegisterActivity, 2)
                onNewUser = RegisterActionHandler(this@RegisterActivity, 3)
                onAuthResult = RegisterActionHandler(this@RegisterActivity, 4)
            }

        }

        return thirdAuthHelper!!
    }

    /**
     * Adds the bean under login_tripartite_info only when it is Google or Facebook, but always
     * writes a type: 0 for Google, 1 otherwise. A bean that is neither therefore gives type 1 with
     * no info object. The name, email and the three forwarded extras are added whenever a bean is
     * present, even when they are null.
     */
    fun tripartiteBundle(): Bundle {
        val bundle = Bundle()

        tripartiteInfo?.let { info ->
            when {
                info.isGoogle -> {
                    bundle.putSerializable(
                        "login_tripartite_info",
                        info
                    )
                }
                info.isFacebook -> {
                    bundle.putSerializable(
                        "login_tripartite_info",
                        info
                    )
                }
            }
            bundle.putInt(
                "login_tripartite_type",
                if (info.isGoogle) 0 else 1
            )

            bundle.putString("login_tripartite_name", info.nickname)
            bundle.putString("login_tripartite_email", info.email)
            bundle.putString("userSource", userSourceLazy.value)
            bundle.putString("activityId", activityIdLazy.value)
            bundle.putString("liveId", liveIdLazy.value)
        }

        return bundle
    }

    fun currentBinding(): ActivityRegisterBinding {
        return bindingLazy.value
    }


    /**
     * Status 0 opens the email-binding screen and status 1 opens the already-bound screen, each
     * with tripartiteBundle as extras. Status 2 shows a non-cancelable-flagged dialog. A null bean
     * or any other status does nothing.
     */
    override fun showEmailCheck(bean: EmailCheckBean?) {
        bean?.let {
            when (it.status) {
                0 -> {
                    startActivity(EmailBindActivity::class.java, tripartiteBundle())
                }
                1 -> {
                    startActivity(EmailIsBindActivity::class.java, tripartiteBundle())
                }
                2 -> {
                    showDialog(ResourceUtils.getString(R.string.email_binding), false)
                }
            }
        }

    }

    override fun showEmailSuffixes(emailSuffixes: MutableList<*>?) {
        this.emailSuffixes = emailSuffixes
    }

    override fun showUserInfo(bannerList: UserParentBean) {
        // no-op
    }

    /**
     * The stored user is updated before the main screen opens, so that screen reads the new
     * account. The event is posted after finish, so listeners learn of the new user once this
     * screen is closing.
     */
    override fun showRegisterUser(bean: UserParentBean) {
        UserHelper.updateUserFromParent(bean)
        NavigationHelper.openMain(this)
        finish()
        EventBusUtils.post(NamedValue("EVENT_REGISTER_NEW_USER"))
    }

    /**
     * All three conditions must hold. A result with no "country" parcelable, or a cancelled
     * picker, leaves the current dial code as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == countryRequestCode && data != null) {
            val country: Country? = data.getParcelableExtra("country")
            country?.let {
                updateCountry(it)
            }
        }
    }

    /**
     * Asks the presenter for the email check; the result then comes through the View callbacks.
     */
    override fun initData() {
        mPresenter?.checkEmailExists()
    }

    /**
     * Hides the toolbar, sets a white status bar, and wires every control. The register button
     * starts unclickable until updateSubmitButton sees text in the email field.
     */
    override fun initView() {
        hideToolBar()

        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.white))



        currentBinding()?.apply {
            registerButton.isClickable = false
            ViewExtensions.setClick(registerBackIcon, RegisterActionHandler(this@RegisterActivity, 0))
            ViewExtensions.setClick(facebookIcon, RegisterActionHandler(this@RegisterActivity, 5))
            ViewExtensions.setClick(customerServiceIcon, RegisterActionHandler(this@RegisterActivity, 6))
            ViewExtensions.setClick(googleIcon, RegisterActionHandler(this@RegisterActivity, 7))
            ViewExtensions.setClick(registerButton, RegisterActionHandler(this@RegisterActivity, 8))
            // The flag, the code text and the arrow share one handler instance, so a tap anywhere
            // on the country row acts the same way.
            ViewUtils.setClickListeners(
                arrayOf<View>(
                    rivTimeZone,
                    tvTimeZoneName,
                    ivBindEmailCountry
                ),
                RegisterActionHandler(this@RegisterActivity, 9)
            )
            ViewExtensions.setClick(inviteCodeButton, DispatchLambda(14, this, this@RegisterActivity))
            // Title content: start text, then the highlighted amount and end text in bold green
            SpannableBuilder().apply {
                setText(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.string_registering_ad_start))
                textSize = io.reactivex.internal.observers.ValueFormatUtils.sp2px(14)

                setText(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.string_registering_ad_amount))
                bold = true
                foregroundColor = UiExtensions.getColorCompat(this@RegisterActivity, R.color.marquee_green_color)

                setText(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.string_registering_ad_end))
                bold = true
                foregroundColor = UiExtensions.getColorCompat(this@RegisterActivity, R.color.marquee_green_color)
                appendWithSpans()
            }.run {
                // builder is asserted non-null, so this call relies on appendWithSpans having
                // produced the combined text. The plain register string is passed as the second
                // argument.
                titleView.setTitleAndContent(
                    builder!!,
                    com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.register)
                )
            }

            // Typing goes to text handler 0 and focus changes go to visibility handler 2; both get
            // this activity.
            currentBinding().emailInput.onTextChanged = RegisterTextChangeHandler(this@RegisterActivity, 0)
            currentBinding().emailInput.onFocusChange = ViewVisibilityHandler(this@RegisterActivity, 2)

            // The placeholder is written first. If getCountry2 finds no country, the placeholder
            // stays in its default colour and dialCode stays null.
            currentBinding().tvTimeZoneName.text = ResourceUtils.getString(R.string.please_country)
            CountryUtil.getCountry2(this@RegisterActivity)?.run {
                updateCountry(this)
            }
        }
    }


    /**
     * On back, the finish-login event is posted first; the default key handling still runs, and
     * its return value is passed on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            com.google.common.base.SharedHelpers.postEvent("EVENT_FINISH_LOGIN")
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * isChecked is ignored; the button state depends only on the email text.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateSubmitButton()
    }

    /**
     * Example: a country whose code is 44 sets dialCode to "+44", shows "+44" in the toolbar text
     * colour, and loads that country's flag into the round image.
     */
    fun updateCountry(country: Country) {
        val binding = currentBinding()

        dialCode = "+${country.code}"

        binding.tvTimeZoneName.text = dialCode
        binding.tvTimeZoneName.setTextColor(resources.getColor(R.color.color_toolbar_text))
        UiExtensions.loadResourceImage(binding.rivTimeZone, country.flag)
    }


    /**
     * The button is enabled when the email field has at least one character. Whitespace counts, so
     * "  " enables it. The enabled state uses the blue and pressed-blue colours; the disabled
     * state uses the unselected blue for both.
     */
    fun updateSubmitButton() {
        currentBinding().apply {
            val emailRaw = emailInput.text
            var emailIsEmpty = false
            if (emailRaw == null || emailRaw.isEmpty()) {
                emailIsEmpty = true
            }
            registerButton.isClickable = !emailIsEmpty
            registerButton.setSolid(
                UiExtensions.getColorCompat(
                    this@RegisterActivity,
                    if (!emailIsEmpty) R.color.colorPrimaryBlue else R.color.colorPrimaryBlueUn
                )
            )
            registerButton.setPressBgColor(UiExtensions.getColorCompat(
                this@RegisterActivity,
                if (!emailIsEmpty) R.color.colorPrimaryBlue_press else R.color.colorPrimaryBlueUn
            ))
        }

    }

    /**
     * TextUtils.equals treats a null name as unequal, so only a non-null "event_to_login" closes
     * the screen.
     */
    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("event_to_login", event.name)) {
            finish()
        }
    }

    /**
     * Re-applies every visible label and hint from string resources, so the form follows the
     * current language.
     */
    override fun initLanguageText() {
        currentBinding()?.apply {
            registerButton.text = ResourceUtils.getString(R.string.next_step)
            quickRegister.text = ResourceUtils.getString(R.string.quick_register)
            emailInput.setHintText(ResourceUtils.getString(R.string.please_input_email))
            timeZoneTitle.text = ResourceUtils.getString(R.string.country_region)
            inviteCodeButton.text = ResourceUtils.getString(R.string.invite_code)
            inviteCodeInput.hint = ResourceUtils.getString(R.string.invite_code)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        currentBinding().scrollView.removeCallbacks(initTask)

    }

    /**
     * The base handler runs first. Code 1003 then gets a two-button popup showing msg, with login
     * and cancel buttons, wired to RegisterPopupCallback, and the early return skips the plain
     * dialog. Any other code shows msg in the plain dialog.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (code == 1003) {
            val popupConfig = PopupConfig()
            popupConfig.hasShadowBg = true
            popupConfig.dismissOnTouchOutside = true
            // The popup is destroyed on dismiss, so each error builds a fresh DoublePopup and
            // config.
            popupConfig.destroyOnDismiss = true
            popupConfig.popupAnimation = null
            popupConfig.customPopupView = null
            popupConfig.centerHorizontal = false
            popupConfig.enableDrag = true
            popupConfig.popupPosition = null
            popupConfig.maxWidth = Int.MIN_VALUE
            popupConfig.lightStatusBar = false
            popupConfig.alignCenter = true
            popupConfig.darkStatusBar = false
            popupConfig.forceKeyboard = false
            popupConfig.viewMode = false

            val popupView: BasePopupView = DoublePopup(
                this@RegisterActivity,
                msg,
                ResourceUtils.getString(R.string.login),
                ResourceUtils.getString(R.string.cancel),
                RegisterPopupCallback(this@RegisterActivity)
            )

            popupView.popupInfo = popupConfig
            popupView.show()
            return
        }
        showDialog(msg, false)
    }

    override fun showLanguage(bean: LanguageSelectBean?, isSelected: Boolean) {
        // no-op
    }

    override fun showRegisterResult(bean: BaseResponseBean<*>?) {
        // no-op
    }

    /**
     * The bean's content goes to the web screen as its URL under web_url; the title comes from a
     * string resource.
     */
    override fun showPrivacyPolicy(bean: WebContentBean) {
        val bundle = Bundle()
        bundle.putString("web_url", bean.content)
        bundle.putString("web_title", ResourceUtils.getString(R.string.service_agreement_title))
        startActivity(WebActivity::class.java, bundle)
    }

    /**
     * Same launch as showPrivacyPolicy, with only the title resource changed.
     */
    override fun showWebContent(bean: WebContentBean) {
        val bundle = Bundle()
        bundle.putString("web_url", bean.content)
        bundle.putString("web_title", ResourceUtils.getString(R.string.privacy_policy))
        startActivity(WebActivity::class.java, bundle)
    }


}
