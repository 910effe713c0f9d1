/*
 * Collects the remaining registration details after a Google, Facebook or email sign-up: a
 * country, an optional invite code and, when the provider gave no email, an email address. Launch
 * extras fill the fields in getParams, and initView builds the screen from them. onViewClicked
 * turns the submit tap into either an email check or a register or login request through the
 * presenter. Presenter results return through the LoginContract.View callbacks: showEmailCheck
 * forwards to email verification, while both success callbacks run handleLoginSuccess, which logs
 * analytics, may request the user profile and opens the finish screen. The country picker is
 * launched with request code 100, and onActivityResult reads the picked country back under that
 * same code.
 */
package com.selvalor.online.ui.mine.child.login

import app.analytics.NamedValue
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.callbacks.MultiCallbackListener
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.EmailCheckBean
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.ReqAuthLoginBean
import com.selvalor.online.databinding.ActivityEmailBindBinding
import com.selvalor.online.mvp.contract.LoginContract
import com.selvalor.online.mvp.model.LoginModel
import com.selvalor.online.mvp.presenter.LoginPresenter
import com.selvalor.online.ui.login.activity.RegisterEmailVerifyActivity
import com.selvalor.online.ui.login.dialog.SuggestEmailPopup
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.DoublePopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.NumberFormatUtils
import com.lxj.xpopup.core.BasePopupView
import common.CommonUtils
import app.events.EventPoster
import app.login.listeners.EmailBindClickListener
import app.login.listeners.EmailBindPopupCallback
import app.prefs.AppUtils
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.PopupInfo
import app.tasks.DeferredTask

class EmailBindActivity : BaseMvpActivity<LoginPresenter, LoginModel>(), LoginContract.View {

    /**
     * Chooses the analytics labels, the saved last_login value and the presenter call: 0, 1 and 2
     * are handled as Google, Facebook and email, and only 2 goes to getMailboxRegister.
     */
    private var loginTripartiteType = 0
    /**
     * Provider sign-in data from the launch extras; its type, openID and idToken are copied into
     * the request only for Google or Facebook entries.
     */
    private var loginTripartiteInfo: ReqAuthLoginBean? = null
    /**
     * Sent as the nickname; when it is empty, initView derives it from the part of email before
     * the first @.
     */
    private var nickname: String? = null
    /**
     * Comes from the extras, but when emailRequired is set, submit replaces it with the trimmed
     * text of emailChangeEdit.
     */
    private var email: String? = null
    /**
     * Used as the request password when non-empty; otherwise DensityUtils.createPassword supplies
     * one at submit time.
     */
    private var password: String? = null

    /**
     * Stored with a leading plus, so a country code of 44 becomes +44; when it is empty,
     * handleLoginSuccess logs registration without an area code.
     */
    private var areaCode: String? = null
    /**
     * Country name from the picker; on submit it is replaced by
     * NumberFormatUtils.getCountryName(areaCode) whenever that lookup returns text.
     */
    private var areaName: String? = null
    /**
     * userSource, activityId and liveId pass through unchanged to both the verification screen and
     * the register request, and only non-empty ones are set on the request.
     */
    private var userSource: String? = null
    private var activityId: String? = null
    private var liveId: String? = null

    /**
     * Copied into the register request as it stands when submit runs; nothing in this class
     * assigns it.
     */
    internal var lastLoginIp: String = ""

    /**
     * Filled by showEmailList after initData asks the presenter, then passed to
     * CommonUtils.isEmailBlocked; it stays null until that reply arrives.
     */
    private var emailList: MutableList<String>? = null
    /**
     * Cached view binding; read it through getBinding, which creates it on first use.
     */
    private var binding: ActivityEmailBindBinding? = null
    internal var suggestEmailPopup: SuggestEmailPopup? = null

    /**
     * Binds lazily from contentView and caches the result, so every later call returns the same
     * binding. Before the content view exists it returns null, so each caller checks for null and
     * skips its view work.
     */
    fun getBinding(): ActivityEmailBindBinding? {
        if (binding != null) {
            return binding
        }
        if (contentView != null) {
            binding = ActivityEmailBindBinding.bind(contentView!!)
            return binding
        }
        return null
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_email_bind
    }

    /**
     * Reads the launch extras. emailRequired is raised only when login_tripartite_info holds a
     * ReqAuthLoginBean whose email is empty, and initView relies on that flag to choose which
     * views to show.
     */
    override fun getParams(bundle: Bundle?) {
        if (bundle != null) {
            loginTripartiteType = bundle.getInt("login_tripartite_type")
            nickname = bundle.getString("login_tripartite_name")
            email = bundle.getString("login_tripartite_email")
            password = bundle.getString("login_tripartite_psd")
            userSource = bundle.getString("userSource")
            activityId = bundle.getString("activityId")
            liveId = bundle.getString("liveId")
            val info = bundle.getSerializable("login_tripartite_info")
            if (info is ReqAuthLoginBean) {
                loginTripartiteInfo = info
                val isEmailStatus = TextUtils.isEmpty(loginTripartiteInfo!!.email)
                if (isEmailStatus) {
                    emailRequired = true
                }
            }
        }
    }

    /**
     * Starts the request whose answer arrives in showEmailList and fills emailList for the submit
     * check.
     */
    override fun initData() {
        mPresenter?.getContainsEmail()
    }

    override fun initLanguageText() {
        val binding = getBinding() ?: return
        binding.timeZoneTitleText.text = ResourceUtils.getString(R.string.country_region)
        binding.bindEmailButton.text = ResourceUtils.getString(R.string.submit)
        binding.inviteCodeButton.text = ResourceUtils.getString(R.string.invite_code)
        binding.inviteCodeEdit.hint =  ResourceUtils.getString(R.string.invite_code)
        binding.titleText.text = ResourceUtils.getString(R.string.string_select_region)
        binding.contentText.text = ResourceUtils.getString(R.string.string_select_region_content)
    }

    /**
     * True when the provider supplied no email, so the user must type one. It shows the email
     * field, hides progressLayout and routes submit to the email check instead of registration.
     */
    private var emailRequired = false
    /**
     * Tracks whether the invite code field is open; each stv_invite_code tap flips it.
     */
    private var inviteCodeExpanded = false

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.register_info))
        hideToolBar()
        hideToolBarLine()
        if (TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(email)) {
            if (email!!.contains("@")) {
                nickname = email!!.split("@".toRegex())
                    .toTypedArray()[0]
            }
        }

        val binding = getBinding()
        if (binding != null) {
            // Shows the please_country prompt first; it stays unless CountryUtil finds a country
            // to replace it.
            binding.timeZoneNameText.setText(ResourceUtils.getString(R.string.please_country))
            val country = CountryUtil.getCountry2(this)
            if (country != null) {
                updateCountry(country)
            }
        }

        Thread(DeferredTask(this, 8)).start()
        val bidingEdit = getBinding() ?: return
        val emailView = bidingEdit.emailChangeEdit
        bidingEdit.registerBackImage.setOnClickListener(EmailBindClickListener(this, 0))
        // emailChangeEdit and progressLayout are shown in opposite cases, so exactly one of them
        // is visible.
        emailView.visibility = if (emailRequired) View.VISIBLE else View.GONE
        val callBack = MultiCallbackListener(this, 7)
        emailView.textChangedCallBack = callBack
        // Sets the starting button state: with emailRequired and an empty field, the button starts
        // greyed out and not clickable.
        updateSubmitButton()
        bidingEdit.progressLayout.visibility = if (emailRequired) View.GONE else View.VISIBLE
        val clickBinding = getBinding() ?: return
        clickBinding.timeZoneImage.setOnClickListener(EmailBindClickListener(this, 1))
        clickBinding.timeZoneNameText.setOnClickListener(EmailBindClickListener(this, 1))
        clickBinding.countryViewLayout.setOnClickListener(EmailBindClickListener(this, 1))
        clickBinding.bindEmailCountryImage.setOnClickListener(EmailBindClickListener(this, 1))
        clickBinding.inviteCodeButton.setOnClickListener(EmailBindClickListener(this, 1))
        clickBinding.customerServiceImage.setOnClickListener(EmailBindClickListener(this, 1))
        clickBinding.bindEmailButton.setOnClickListener(EmailBindClickListener(this, 1))
    }

    override fun showMessage(message: String) {}

    /**
     * Keeps the reference as given; a null list is passed on to isEmailBlocked unchanged.
     */
    override fun showEmailList(emailList: MutableList<String>?) {
        this.emailList = emailList
    }

    /**
     * Called from initView with the device country and from onActivityResult with the picked one.
     * Without a binding, the fields still change but the views do not.
     */
    fun updateCountry(country: Country) {
        areaCode = "+" + country.code
        areaName = country.name
        val binding = getBinding() ?: return
        binding.timeZoneNameText.text = areaCode
        binding.timeZoneNameText.setTextColor(resources.getColor(R.color.color_toolbar_text))
        val flag = country.flag
        CommonUtils.loadResourceImage(binding.timeZoneImage, flag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 ties the result to the picker launched in onViewClicked, and a cancelled picker or
        // missing data leaves the current country in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            val country = data.getParcelableExtra<Country>("country")
            if (country != null) {
                updateCountry(country)
            }
        }
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        super.onError(errorCode, errorMessage)
        // Code 1003 gets a two-button popup with login and cancel, whose choice is handled by
        // EmailBindPopupCallback; every other code gets the plain dialog.
        if (errorCode == 1003) {
            // Back press, outside touch and autoDismiss all close this popup, and it is kept
            // rather than destroyed on dismiss.
            val config = PopupInfo()
            config.isDismissOnBackPressed = true
            config.isDismissOnTouchOutside = true
            config.autoDismiss = true
            config.atView = null
            config.popupAnimation = null
            config.hasBlurBg = false
            config.hasShadowBg = true
            config.popupPosition = null
            config.navigationBarColor = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.isRequestFocus = true
            config.isDestroyOnDismiss = false
            config.isDarkTheme = false
            config.isViewMode = false
            val result: BasePopupView = DoublePopup(
                this,
                errorMessage,
                ResourceUtils.getString(R.string.login),
                ResourceUtils.getString(R.string.cancel), EmailBindPopupCallback(this)
            )
            result.popupInfo = config
            result.show()
        } else {
            showDialog(errorMessage, false)
        }
    }

    /**
     * Answers getEmailCheck from the emailRequired submit path. Status 2 shows the email_binding
     * message and stays here; any other status opens RegisterEmailVerifyActivity with the typed
     * email, the area code, the provider info and the pass-through extras.
     */
    override fun showEmailCheck(bean: EmailCheckBean) {
        if (bean.getStatus() == 2) {
            showDialog(ResourceUtils.getString(R.string.email_binding), false)
        } else {
            val bundle = Bundle()
            bundle.putInt("new_register_type", loginTripartiteType)
            bundle.putString("new_register_email", this.email)
            val binding = getBinding()
            if (binding != null) {
                // The invite code is sent only when its trimmed text is non-empty.
                val inviteCode = BeanHelper.getTrimmedText(binding.inviteCodeEdit)
                if (!TextUtils.isEmpty(inviteCode)) {
                    bundle.putString("new_register_invite_code", inviteCode)
                }
            }
            bundle.putString("new_register_country_code", areaCode)
            bundle.putSerializable("login_tripartite_info", loginTripartiteInfo)
            bundle.putString("userSource", userSource)
            bundle.putString("activityId", activityId)
            bundle.putString("liveId", liveId)
            startActivity(RegisterEmailVerifyActivity::class.java, bundle)
        }
    }

    /**
     * Both success callbacks share handleLoginSuccess, whichever presenter call produced them.
     */
    override fun showRegisterUser(bean: UserParentBean) {
        handleLoginSuccess(bean)
    }

    override fun showTripartiteUser(bean: UserParentBean) {
        handleLoginSuccess(bean)
    }

    /**
     * Stores the user with UserHelper.login first, so the isLoggedIn check further down sees the
     * new login.
     */
    fun handleLoginSuccess(bean: UserParentBean) {
        UserHelper.login(bean)
        EventPoster.post(NamedValue("EVENT_LOGIN_SUCCESS", true))

        val activity = this
        // Both branches log the same events and save the same last_login values; they differ only
        // in whether areaCode goes to the registration logs. A type outside 0 to 2 logs neither
        // success event but still logs the language.
        if (TextUtils.isEmpty(areaCode)) {
            when (loginTripartiteType) {
                0 -> {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "ng_login_success")
                    // last_login is saved as 1 for Google, 2 for Facebook and 4 for email in both
                    // branches.
                    AppUtils.saveToMmkv(1, "last_login")
                    AnalyticsEvents.logRegisterSuccess("Google", "")
                }
                1 -> {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "nf_login_success")
                    AppUtils.saveToMmkv(2, "last_login")
                    AnalyticsEvents.logRegisterSuccess("Facebook", "")
                }
                2 -> {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "m_register_success")
                    AppUtils.saveToMmkv(4, "last_login")
                    AnalyticsEvents.logRegisterSuccess("email", "")
                }
            }
            AnalyticsEvents.logRegisterLanguage("")
        } else {
            when (loginTripartiteType) {
                0 -> {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "ng_login_success")
                    AnalyticsEvents.logRegisterSuccess("Google", areaCode)
                    AppUtils.saveToMmkv(1, "last_login")
                }
                1 -> {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "nf_login_success")
                    AppUtils.saveToMmkv(2, "last_login")
                    AnalyticsEvents.logRegisterSuccess("Facebook", areaCode)
                }
                2 -> {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "m_register_success")
                    AppUtils.saveToMmkv(4, "last_login")
                    AnalyticsEvents.logRegisterSuccess("email", areaCode)
                }
            }
            AnalyticsEvents.logRegisterLanguage(areaCode)
        }

        EventPoster.post(NamedValue("EVENT_REGISTER_NEW_USER"))

        // The profile request answers in showUser, which updates the stored user and finishes this
        // screen.
        if (UserHelper.isLoggedIn()) {
            mPresenter?.getUser()
        }

        // Called whether or not the profile request was made.
        InternalJumpHelper.openRegisterFinish(activity)
    }

    override fun showUser(user: UserParentBean) {
        UserHelper.updateUserFromParent(user)
        finish()
    }

    override fun showLoginUser(bean: UserParentBean) {}

    override fun showUniqueCheck(resp: UniqueCheckBeanResp) {}
    override fun showBannerList(bean: NewBannerListBean) {}

    /**
     * Only changes the button when emailRequired is set; otherwise the button keeps whatever state
     * the layout gave it. An empty email field gives the greyed look with no pressed color and
     * turns clicks off, and any text enables it.
     */
    fun updateSubmitButton() {
        val binding = getBinding() ?: return
        val bindEmailButton = binding.bindEmailButton
        if (emailRequired) {
            val isSubmitEnabled = !TextUtils.isEmpty(binding.emailChangeEdit.text)
            if (isSubmitEnabled) {
                bindEmailButton.setSolid(CommonUtils.getColor(R.color.colorPrimaryBlue))
                bindEmailButton.setPressBgColor(CommonUtils.getColor(R.color.colorPrimaryBlue_press))
                bindEmailButton.setTextColor(CommonUtils.getColor(R.color.colorTextWhite))
                bindEmailButton.setClickable(true)
            } else {
                bindEmailButton.setSolid(CommonUtils.getColor(R.color.colorPrimaryBlueNot))
                bindEmailButton.setPressBgColor(0)
                bindEmailButton.setTextColor(CommonUtils.getColor(R.color.white_60_alpha))
                bindEmailButton.setClickable(false)
            }
        }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.riv_time_zone, R.id.tv_time_zone_name, R.id.rl_country_view -> {
                // Request code 100 is the one onActivityResult checks for the picked country.
                startActivityForResult(
                    CountryActivity::class.java,
                    100
                )
                return
            }

            R.id.stv_invite_code -> {
                val binding = getBinding()
                if (binding != null) {
                    val inviteCodeButton = binding.inviteCodeButton
                    val inviteCodeLayout = binding.inviteCodeView
                    val inviteCodeEdit = binding.inviteCodeEdit
                    // Flips the invite code field open or closed and swaps the arrow icon to
                    // match.
                    if (inviteCodeExpanded) {
                        inviteCodeExpanded = false
                        inviteCodeEdit.visibility = View.GONE
                        inviteCodeLayout.visibility = View.GONE
                        inviteCodeButton.setDrawable(resources.getDrawable(R.drawable.ic_invite_code_down))
                    } else {
                        inviteCodeExpanded = true
                        inviteCodeEdit.visibility = View.VISIBLE
                        inviteCodeLayout.visibility = View.GONE
                        inviteCodeButton.setDrawable(resources.getDrawable(R.drawable.ic_invite_code_up))
                    }
                }
            }

            R.id.ivCustomerService -> {
                ChatHelper.openChatDefault(this, "emailbindactivity")
            }

            R.id.stv_bind_email -> {
                // With emailRequired, the tap only validates and checks the typed email.
                // Registration then continues from showEmailCheck on the verification screen, and
                // none of the steps below run.
                if (emailRequired) {
                    val binding = getBinding()
                    if (binding != null) {
                        val textView = binding.emailChangeEdit
                        if (textView.text != null) {
                            email = textView.text?.trim()
                        }
                    }
                    // The checks run in order: empty, then format, then the blocked list. The
                    // first failure shows a dialog and stops.
                    if (TextUtils.isEmpty(email)) {
                        showDialog(ResourceUtils.getString(R.string.email_not_empty), false)
                        return
                    }
                    val emailCheck = email!!.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*".toRegex())
                    if (!emailCheck) {
                        showDialog(ResourceUtils.getString(R.string.please_email), false)
                        return
                    }
                    if (CommonUtils.isEmailBlocked(email!!, emailList)) {
                        showDialog(ResourceUtils.getString(R.string.please_email), false)
                        return
                    }
                    val loginViewBean = LoginTripartiteRequestBean()
                    loginViewBean.setEmail(email)
                    mPresenter!!.getEmailCheck(loginViewBean)
                    return
                }
                // Without emailRequired, submit needs a nickname and at least one of areaCode or
                // areaName; if either is missing it shows a dialog and sends nothing.
                if (TextUtils.isEmpty(nickname)) {
                    showDialog(ResourceUtils.getString(R.string.name_not_empty), false)
                    return
                }
                if (TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(areaName)) {
                    showDialog(ResourceUtils.getString(R.string.please_country), false)
                    return
                }

                val viewBean = LoginTripartiteRequestBean()
                // Provider fields are copied only when the saved info has a type and is Google or
                // Facebook. emailStatus is set only for type 1: 1 when the provider gave an email,
                // 0 otherwise.
                if (loginTripartiteInfo != null && loginTripartiteInfo!!.type != null) {
                    val reqBean = loginTripartiteInfo
                    val isRegister = (reqBean!!.isGoogle || reqBean.isFacebook)
                    if (isRegister) {
                        viewBean.setType(loginTripartiteInfo!!.type!!)
                        viewBean.setOpenID(loginTripartiteInfo!!.openID)
                        viewBean.setIdToken(loginTripartiteInfo!!.idToken)
                        if (loginTripartiteType == 1) {
                            val statusResult = !TextUtils.isEmpty(loginTripartiteInfo!!.email)
                            viewBean.setEmailStatus(if (statusResult) 1 else 0)
                        }
                    }
                }
                viewBean.setEmail(email)
                if (!TextUtils.isEmpty(password)) {
                    viewBean.setPassword(password)
                } else {
                    // With no supplied password a generated one is sent instead, so the request
                    // always carries a password.
                    viewBean.setPassword(DensityUtils.createPassword())
                }
                viewBean.setNickname(nickname)
                viewBean.setAreaCode(areaCode)
                // The lookup by areaCode takes precedence over the picker's name when it returns
                // text; otherwise the picker's areaName is sent.
                if (!TextUtils.isEmpty(NumberFormatUtils.getCountryName(areaCode))) {
                    areaName = NumberFormatUtils.getCountryName(areaCode)
                }
                viewBean.setAreaName(areaName)
                viewBean.setLastLoginIp(lastLoginIp)
                // Device id and token are set on the request only when the stored values are
                // non-empty.
                val uniqueId = AppUtils.getMigratedValue("", "device_id") as String?
                val token = AppUtils.getMigratedValue("", "device_token") as String?
                if (!TextUtils.isEmpty(uniqueId)) {
                    viewBean.setUniqueId(uniqueId)
                }
                if (!TextUtils.isEmpty(token)) {
                    viewBean.setDeviceToken(token)
                }
                val binding = getBinding()
                if (binding != null) {
                    val inviteCode = BeanHelper.getTrimmedText(binding.inviteCodeEdit)
                    if (!TextUtils.isEmpty(inviteCode)) {
                        viewBean.setInviteId(inviteCode)
                    }
                }
                // Optional fields are set only when non-empty, and a liveId also logs
                // live_finish_register.
                if (!TextUtils.isEmpty(userSource)) {
                    viewBean.setUserSource(userSource)
                }
                if (!TextUtils.isEmpty(activityId)) {
                    viewBean.setActivityId(activityId)
                }
                if (!TextUtils.isEmpty(liveId)) {
                    viewBean.setLiveId(liveId)
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_finish_register")
                }
                // Type 2 registers by email and every other type goes to tripartite login; the
                // flow event below is logged whichever call was made.
                if (loginTripartiteType == 2) {
                    mPresenter?.getMailboxRegister(viewBean)
                } else {
                    mPresenter?.getTripartiteLogin(viewBean)
                }
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "new_start_flow_select_region_register")
            }
        }
    }

    companion object {
        const val NO_TYPE = 0
    }

}
