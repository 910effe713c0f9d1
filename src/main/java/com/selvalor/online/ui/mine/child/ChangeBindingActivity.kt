/*
 * Screen where a logged-in user changes the bound phone number, changes the bound email, or
 * activates an email, chosen by the launch type 0, 1 or 2. initView shows the phone or the email
 * section for that type and attaches click listeners, and onViewClicked handles taps by view id.
 * Those taps check the input, request codes through GetCodeHelper and submit through the
 * presenter. Results return through the AccountSettingContract.View callbacks: onBindSuccess
 * updates the cached user and requests the binding record, and showUpdateResult handles the
 * activation reply. The email list loaded in initData feeds the email checks.
 */
package com.selvalor.online.ui.mine.child

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.callbacks.ClickHandler
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.EmailVerficatyBean
import com.selvalor.online.bean.request.EmailVerificatyRequestBean
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.databinding.ActivityChangeBindingBinding
import com.selvalor.online.mvp.contract.AccountSettingContract
import com.selvalor.online.mvp.model.AccountSettingModel
import com.selvalor.online.mvp.presenter.AccountSettingPresenter
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.ui.find.child.community.LazyFactory
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.widget.popup.ActivationSuccessPopup
import com.selvalor.online.widget.popup.PhonePopup
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.library_base.utils.NumberFormatUtils
import com.selvalor.online.utils.ToastUtils
import common.CommonUtils as AppUtils
import popup.PopupConfig
import java.lang.ref.WeakReference
import com.selvalor.online.utils.ResourceUtils
class ChangeBindingActivity : BaseMvpActivity<AccountSettingPresenter, AccountSettingModel>(),
    AccountSettingContract.View {
    /**
     * Type 0 is the phone change; the email change (1) and the email activation (2) appear only as
     * literals in initView and onViewClicked.
     */
    companion object { const val DEFAULT_TYPE = 0 } //默认-短信验证

    override fun onEmailCodeSent() {

    }

    /**
     * Set in getParams. It picks the visible section and the request the confirm button sends. Any
     * other value leaves both sections as the layout has them, and on confirm it runs the email
     * checks but sends nothing.
     */
    private var type = DEFAULT_TYPE
    private var phone = ""  //手机
    /**
     * Holds the trimmed field text read on the last email code request or submit; for type 1,
     * onBindSuccess writes it into the cached user.
     */
    @JvmField var email = ""  //邮箱
    private var emailCode = "" //邮箱验证码
    private var smsCode = "" //短信验证码
    private var bindingEmail: String? = null  //绑定邮箱
    /**
     * Null until showResponse stores the presenter's reply; passed as is to
     * AppUtils.isEmailBlocked.
     */
    private var emailList: MutableList<String>? = null
    private var binding: ActivityChangeBindingBinding? = null
    /**
     * One timestamp shared by the email code, SMS code and confirm buttons. An accepted tap at
     * 5000 ms makes a tap on any of them at 5800 ms do nothing, because 800 is not above 1000.
     */
    private var lastClickTime: Long = 0
    /**
     * Binds once to contentView and reuses that result. It returns null while contentView is null,
     * so every caller returns early in that case.
     */
    fun obtainBinding() : ActivityChangeBindingBinding?{
        if (binding == null) {
            contentView?.let {
                binding = ActivityChangeBindingBinding.bind(it)
            }
        }
        return binding
    }

    /**
     * Assigned only in initView; onDestroy reads it.
     */
    lateinit var countdownHandler: CountdownHandler
    @JvmField var countdownSeconds = 120 // 倒计时秒数
    /**
     * Holds "+" followed by the country code, so a code of 86 gives "+86". It stays empty until
     * applyCountry runs.
     */
    private var areaCode = ""
    private var areaName = ""
    /**
     * Tags the country picker started in onViewClicked, so onActivityResult acts only on that
     * result.
     */
    private val REQUEST_CODE_COUNTRY = 100
    override fun setLayoutId(): Int {
        return R.layout.activity_change_binding
    }

    /**
     * With a null bundle, type stays 0 and bindingEmail stays null. A missing "register_type" key
     * also gives 0.
     */
    override fun getParams(bundle: Bundle?) {
        bundle?.let {
            type = it.getInt("register_type")
            bindingEmail = it.getString("event_binding_email")
        }
    }
    override fun initData() {
        // The reply arrives in showResponse and becomes emailList.
        mPresenter?.loadContainsEmail()
    }
    override fun initLanguageText() {
        val binding = obtainBinding() ?: return
        binding.phoneInput.setHint(ResourceUtils.getString(R.string.please_phone))

        binding.emailInput.hint = ResourceUtils.getString(R.string.please_input_email)

        binding.emailSmsInput.hint = ResourceUtils.getString(R.string.please_sms_code)

        binding.smsVerificationInput.hint = ResourceUtils.getString(R.string.please_sms_code)

        binding.smsCodeText.text = ResourceUtils.getString(R.string.get_sms_code)

        binding.bindingEmailCodeText.text = ResourceUtils.getString(R.string.get_sms_code)

        binding.accountBindingButton.text = ResourceUtils.getString(R.string.confirm)
    }
    override fun initView() {
        val binding = obtainBinding() ?: return
        val tvTitle = binding.changeBindingTitle
        val llEmail = binding.emailLayout
        val llPhone = binding.phoneLayout
        val etEmail = binding.emailInput
        // Type 0 shows the phone section. Types 1 and 2 show the email section and differ only in
        // the title texts and the email lock below.
        when (type) {
            DEFAULT_TYPE -> {
                setTitle(ResourceUtils.getString(R.string.change_phone))
                llPhone.visibility = View.VISIBLE
                llEmail.visibility = View.GONE
                tvTitle.text = ResourceUtils.getString(R.string.change_phone_title)
            }
            1 ->  {
                setTitle(ResourceUtils.getString(R.string.change_email))
                llEmail!!.visibility = View.VISIBLE
                llPhone!!.visibility = View.GONE
                tvTitle.text = ResourceUtils.getString(R.string.change_email_title)
            }
            2 ->  {
                setTitle(ResourceUtils.getString(R.string.activation_email))
                llEmail!!.visibility = View.VISIBLE
                llPhone!!.visibility = View.GONE
                tvTitle.text = ResourceUtils.getString(R.string.please_activate_email)
                // With a given address, the field is prefilled and made uneditable. The confirm
                // path still reads it back through getTrimmedText for its checks.
                if (!TextUtils.isEmpty(bindingEmail)) {
                    etEmail.setText(bindingEmail)
                    etEmail.isFocusableInTouchMode = false
                    etEmail.setKeyListener(null)
                    etEmail.isClickable = false
                    etEmail.isFocusable = false
                    etEmail.setKeyListener(null)
                    etEmail.isEnabled = false
                }
            }
        }

        // Handler 通过弱引用持有当前页面
        val handler = CountdownHandler(1)
        handler.activityRef = WeakReference(this)
        countdownHandler = handler
        // If no country comes back, areaCode stays empty, and the SMS code button then stops at
        // the please_country dialog.
        val country = CountryUtil.getCountry2(this)
        if (country != null) {
            applyCountry(country)
        }

        val tvCustomerServiceText = binding.customerServiceText
        // Formats customer_service_content with the customer_service label and pairs that label
        // text with LazyFactory(22), using colorPrimaryBlue for the span.
        com.fasterxml.jackson.annotation.AppRes.setClickableSpanText(
            tvCustomerServiceText,
            com.fasterxml.jackson.annotation.AppRes.getFormattedString(
                R.string.customer_service_content,
                com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.customer_service)
            ),
            arrayOf(
                Pair(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.customer_service), LazyFactory(22))
            ),
            true,
            resources.getColor(R.color.colorPrimaryBlue)
        )

        // Seven views get listeners of the same form; onViewClicked tells them apart by view id.
        binding.timeZoneAvatar.setOnClickListener(ClickHandler(this, 21))
        binding.timeZoneText.setOnClickListener(ClickHandler(this, 21))
        binding.timeZoneIcon.setOnClickListener(ClickHandler(this, 21))
        binding.bindingEmailCodeText.setOnClickListener(ClickHandler(this, 21))
        binding.accountBindingButton.setOnClickListener(ClickHandler(this, 21))
        binding.smsCodeText.setOnClickListener(ClickHandler(this, 21))
        binding.customerServiceText.setOnClickListener(ClickHandler(this, 21))
    }

    /**
     * Called from initView with the stored country and from onActivityResult with the picked one.
     * It overwrites both areaCode and areaName and shows the code and the flag.
     */
    private fun applyCountry(country: com.meltelor.library_base.country.Country) {
        val binding = obtainBinding() ?: return
        areaCode = "+" + country.code
        areaName = country.name
        binding.timeZoneText.text = areaCode
        AppUtils.loadResourceImage(binding.timeZoneAvatar, country.flag)
    }

    override fun onUnbindSuccess() {

    }

    /**
     * Type 1 with a non-empty email stores that address on the current user and caches it. Type 0
     * sets mobileConfirm to 1 only when accountStatus exists, and calls mergeUser even when the
     * user is null. Type 2 skips both.
     */
    override fun onBindSuccess() {
        if (type == 1 && !TextUtils.isEmpty(email)) {
            val newEmail = email
            val user = UserHelper.getCurrentUser()
            user?.setEmail(newEmail)
            UserHelper.cacheUser()
        } else if (type == DEFAULT_TYPE) {
            val user = UserHelper.getCurrentUser()
            if (user != null) {
                if(user.accountStatus != null){
                    user.accountStatus?.mobileConfirm = 1
                }
            }
            UserHelper.mergeUser(user)
        }
        // Requested after every bind success, whatever the type.
        mPresenter?.loadBindingRecord()
    }

    override fun showKycAuthInfo(kycAuthInfo: KycAuthInfoBean?) {

    }

    override fun showBindingRecord(bean: BindingRecordBean?) {

    }

    /**
     * The activation reply: success opens a popup that neither an outside touch nor the back key
     * closes. On failure, data is cast to EmailVerficatyBean and its errors text is toasted when
     * it is non-empty.
     */
    override fun showUpdateResult(bean: BaseResponseBean<*>) {
        if (bean.isOk){
            val activationSuccessPopup = ActivationSuccessPopup(this)
            // The popup's listener is an ActionDispatcher on this screen with argument 11.
            activationSuccessPopup.setmActivationSuccessListener(ActionDispatcher(this, 11))
            val popupInfo = PopupConfig().apply {
                destroyOnDismiss = true
                atView = null
                touchPoint = null
                hasShadowBg = false
                isCenterHorizontal = true
                popupAnimator = null
                animationDuration = Int.MIN_VALUE
                isTouchThrough = false
                autoOpenSoftInput = true
                isRequestFocus = false
                alignToLeft = false
                keepOnBack = false
                dismissOnTouchOutside = false
                dismissOnBackPressed  = false
            }

            activationSuccessPopup.popupInfo = popupInfo

            activationSuccessPopup.show()
        }else{
            if (!TextUtils.isEmpty((bean.data as EmailVerficatyBean?)?.errors)) ToastUtils.show((bean.data as EmailVerficatyBean?)?.errors)
        }
    }

    override fun showUser(userBean: UserParentBean?) {

    }

    /**
     * Posts EVENT_BINDING_SUCCESS, shows the success toast and closes the screen.
     */
    override fun showBindingRecordDetail(bean: BindingRecordBean?) {
        com.google.common.base.SharedHelpers.postEvent("EVENT_BINDING_SUCCESS")
        showToast(ResourceUtils.getString(R.string.binding_success))
        finish()
    }

    override fun showResponse(response: BaseResponseBean<*>?) {
        // Unchecked cast of the reply data to a string list; a null data value leaves emailList
        // null.
        emailList = response!!.data as MutableList<String>?
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result from the country picker that carries data. A missing "country"
        // extra changes nothing.
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == RESULT_OK && data != null) {
            val selectedCountry = data.getParcelableExtra<com.meltelor.library_base.country.Country>("country")
            selectedCountry?.let { applyCountry(it) }
        }
    }

    override fun onDestroy() {
        // Drops every pending callback and message, so none runs after the screen is destroyed.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun onViewClicked(view: View) {
        val binding = obtainBinding() ?: return
        val etEmail = binding.emailInput
        val etPhone = binding.phoneInput
        when (view.id){
            R.id.riv_time_zone,R.id.tv_time_zone,R.id.iv_time_zone ->              //选择国家
            {
                // The picked country comes back in onActivityResult under the "country" extra.
                startActivityForResult(com.selvalor.online.ui.mine.child.CountryActivity::class.java, REQUEST_CODE_COUNTRY)
            }
            R.id.stv_binding_email_code ->                     // 邮箱验证码
            {
                // Ignored unless more than 1000 ms have passed since the last accepted tap on any
                // of the three buttons.
                if (DateUtils.getCurrentTime() - lastClickTime > 1000) {
                    lastClickTime = DateUtils.getCurrentTime()
                    //获取邮箱验证码
                    email = BeanHelper.getTrimmedText(etEmail)
                    if (email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*".toRegex())) {
                        // The address is then checked against emailList, and a blocked address
                        // gets the same dialog as a bad format.
                        if (AppUtils.isEmailBlocked(email, emailList)) {
                            showDialog(ResourceUtils.getString(R.string.please_email), false)
                        } else {
                            val helper = GetCodeHelper(this, 4)
                            helper.sendEmailCode(email)
                            // The listener is assigned right after the send call returns.
                            helper.codeListener = ChangeBindingCodeListener(this, 0)
                        }
                    } else {
                        showDialog(ResourceUtils.getString(R.string.please_email), false)
                    }
                }
            }
            R.id.stv_sms_code ->                     // 短信验证码
            {
                if (DateUtils.getCurrentTime() - lastClickTime > 1000) {
                    lastClickTime = DateUtils.getCurrentTime()

                    phone = BeanHelper.getTrimmedText(etPhone)

                    // Checks run in this order: country, then length, then leading zero. The first
                    // failure shows a dialog and stops.
                    if (TextUtils.isEmpty(areaCode)) {
                        showDialog(ResourceUtils.getString(R.string.please_country), false)
                        return
                    }

                    // "+86" needs exactly 11 characters, and every other area needs 6 to 13
                    // inclusive. A 12-character number fails under "+86" but passes under "+1".
                    if (areaCode == "+86") {
                        if (phone.length != 11) {
                            showDialog(ResourceUtils.getString(R.string.phone_not_right), false)
                            return
                        }
                    } else {
                        if (phone.length < 6 || phone.length > 13) {
                            showDialog(ResourceUtils.getString(R.string.phone_not_right), false)
                            return
                        }
                    }

                    // The length check above guarantees at least one character here. A leading "0"
                    // anchors a hint popup to the phone field, removes that one zero from the
                    // field, and returns without sending, so the user must tap again.
                    if (phone.substring(0, 1) == "0") {
                        val checkPopupHintInfo = PopupConfig().apply {
                            dismissOnTouchOutside = true
                            destroyOnDismiss = false
                            dismissOnBackPressed = true
                            touchPoint = null
                            hasShadowBg = false
                            isCenterHorizontal = true
                            popupAnimator = null
                            animationDuration = Int.MIN_VALUE
                            isTouchThrough = false
                            autoOpenSoftInput = true
                            isRequestFocus = false
                            alignToLeft = false
                            keepOnBack = false
                            atView = etPhone
                        }
                        (PhonePopup(this, ResourceUtils.getString(R.string.phone_error))).apply {
                            this.popupInfo = checkPopupHintInfo
                        }.show()

                        etPhone.setText(phone.substring(1))
                        return
                    }

                    // 发送短信验证码
                    val helper = GetCodeHelper(this, 4)
                    // The send request uses areaCode and phone, which were validated above.
                    helper.checkWhatsAppAndSend(areaCode, phone)
                    helper.codeListener = ChangeBindingCodeListener(this, 1)
                }
            }
            R.id.stv_account_binding ->          //绑定
            {
                if (DateUtils.getCurrentTime() - lastClickTime > 1000) {
                    lastClickTime = DateUtils.getCurrentTime()
                    // Type 0 submits a phone bind. Any other type runs the email checks.
                    if (type == DEFAULT_TYPE) {
                        phone = BeanHelper.getTrimmedText(etPhone)
                        smsCode = BeanHelper.getTrimmedText(binding.smsVerificationInput)
                        if (TextUtils.isEmpty(phone)) {
                            showDialog(ResourceUtils.getString(R.string.phone_not_empty), false)
                            return
                        }
                        // Passes when either areaCode or areaName is non-empty.
                        if (TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(areaName)) {
                            showDialog(ResourceUtils.getString(R.string.please_country), false)
                            return
                        }
                        if (smsCode.isEmpty()) {
                            showDialog(ResourceUtils.getString(R.string.code_not_empty), false)
                            return
                        }
                        val tripartiteRequestBean = LoginTripartiteRequestBean()
                        // Request type 1 means a phone bind, and the email change below uses 2.
                        tripartiteRequestBean.type = 1
                        tripartiteRequestBean.username = phone
                        tripartiteRequestBean.areaCode = areaCode
                        // If getCountryName finds a name for areaCode, it replaces the name from
                        // the picker; otherwise the picker's name is kept.
                        if (!TextUtils.isEmpty(NumberFormatUtils.getCountryName(areaCode))) {
                            areaName = NumberFormatUtils.getCountryName(areaCode)
                        }
                        tripartiteRequestBean.areaName = areaName
                        tripartiteRequestBean.code = smsCode
                        // If no user is logged in, nothing is sent and no message is shown.
                        if (UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()) {
                            mPresenter?.loadBindingAccount(tripartiteRequestBean)
                        }
                    } else {
                        // Checks run in this order: empty address, format, blocked list, empty
                        // code. Each failure shows a dialog and returns.
                        email = BeanHelper.getTrimmedText(etEmail)
                        emailCode = BeanHelper.getTrimmedText(binding.emailSmsInput)
                        if (TextUtils.isEmpty(email)) {
                            showDialog(ResourceUtils.getString(R.string.email_not_empty), false)
                            return
                        }
                        if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*".toRegex())) {
                            showDialog(ResourceUtils.getString(R.string.please_email), false)
                            return
                        }
                        if (AppUtils.isEmailBlocked(email, emailList)) {
                            showDialog(ResourceUtils.getString(R.string.please_email), false)
                            return
                        }
                        if (TextUtils.isEmpty(emailCode)) {
                            showDialog(ResourceUtils.getString(R.string.code_not_empty), false)
                            return
                        }
                        if (UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()) {
                            // Type 1 binds the new address with its code. Type 2 sends only the
                            // code to sendEmailActivatingCode, without the address, and the reply
                            // arrives in showUpdateResult.
                            if (type == 1) {
                                val bean = LoginTripartiteRequestBean()
                                bean.type = 2
                                bean.username = email
                                bean.code = emailCode
                                mPresenter?.loadBindingAccount(bean)
                            } else if (type == 2) {
                                val emailVerficatyRequestBean = EmailVerificatyRequestBean()
                                emailVerficatyRequestBean.code = emailCode
                                mPresenter?.sendEmailActivatingCode(emailVerficatyRequestBean)
                            }
                        }
                    }
                }
            }
            // Opens the default chat with the "change_binding" tag; it is not debounced.
            R.id.tv_customer_service ->  ChatHelper.openChatDefault(this@ChangeBindingActivity, "change_binding")
        }
    }

}
