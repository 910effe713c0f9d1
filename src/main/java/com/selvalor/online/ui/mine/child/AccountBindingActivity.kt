/*
 * Binds a phone number or an email address to the logged-in account, with the mode taken from the
 * register_type extra read in getParams. initView sets up the layout for that mode, the default
 * country and the click listeners. Every listener routes into onViewClicked, which checks the
 * input, requests codes through a GetCodeHelper built on first use and sends a
 * LoginTripartiteRequestBean to the presenter. After a successful bind, onBindSuccess updates the
 * cached user and asks the presenter for binding records. When they arrive, the bindingComplete
 * flag set at the last code request decides between closing with a toast and showing a records
 * dialog.
 */
package com.selvalor.online.ui.mine.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.events.EventUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.databinding.ActivityAccountBindingBinding
import com.selvalor.online.mvp.contract.AccountSettingContract
import com.selvalor.online.mvp.model.AccountSettingModel
import com.selvalor.online.mvp.presenter.AccountSettingPresenter
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.CodeGetListener
import com.selvalor.online.widget.dialog.WhatsAppRecordsDialog
import com.selvalor.online.widget.popup.PhonePopup
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.utils.NumberFormatUtils as AreaCodeUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import event.MessageEvent
import popup.PopupConfig
import com.selvalor.online.utils.ResourceUtils
import common.CommonUtils
import app.util.view.setClick
import java.lang.ref.WeakReference

open class AccountBindingActivity : BaseMvpActivity<AccountSettingPresenter, AccountSettingModel>(),
    AccountSettingContract.View {

    /**
     * Mode of the screen: 0 binds a phone number and 1 binds an email. initView and the bind
     * button handle only these two values, so any other value changes no input group and leaves
     * the bind button without effect.
     */
    private var registerType = 0

    /**
     * Optional origin tag. When it is non-empty, a successful phone bind is tracked as
     * phone_bind_form_<source>, so source "home" gives phone_bind_form_home.
     */
    private var source:String? = null

    /**
     * Holds the last values read from the input fields on a click. onBindSuccess reads email
     * again, so it must still hold the address that was submitted.
     */
    private var phone = ""
    private var email = ""
    private var emailCode = ""
    private var smsCode = ""
    /**
     * Filled by showResponse and passed to CommonUtils.isEmailBlocked. It stays null until a
     * response arrives.
     */
    private var bindingList: MutableList<String>? = null

    /**
     * Created on first use by getCodeSender and never assigned anywhere else.
     */
    private lateinit var codeSender: GetCodeHelper

    /**
     * Cached result of obtainBinding.
     */
    private var viewBinding: ActivityAccountBindingBinding? = null

    /**
     * Created in initView and used by the code sender's listener, so initView must run before any
     * code is requested. onDestroy clears its queue.
     */
    lateinit var handler: CountdownHandler

    /**
     * Reused across bind results, so repeated successes do not stack dialogs.
     */
    private var recordsDialog: WhatsAppRecordsDialog? = null

    /**
     * Set by setCountry to "+" followed by the country code. If areaCode and areaName are both
     * empty, no country counts as chosen, and both code requests and phone binding are blocked.
     */
    var areaCode: String = ""

    var areaName: String = ""


    /**
     * Reads the mode and the analytics source. With a null bundle both keep their defaults, so the
     * screen opens in phone mode.
     */
    override fun getParams(bundle: Bundle?) {
        bundle?.run {
            registerType = getInt("register_type")
            source = getString("source")
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_account_binding

    /**
     * Binds to contentView on first call. It returns null while no content view exists, and every
     * caller then returns without doing anything.
     */
    fun obtainBinding(): ActivityAccountBindingBinding? {
        if (viewBinding == null) {
            val contentView = this.contentView
            if (contentView != null) {
                viewBinding = ActivityAccountBindingBinding.bind(contentView)
            }
        }
        return viewBinding
    }

    /**
     * 绑定成功
     */
    override fun onBindSuccess() {
        // 根据绑定类型更新本地用户信息
        if (registerType == 1 && !TextUtils.isEmpty(email)) {
            // Runs only in email mode with a non-empty address. If there is no current user, only
            // cacheUser runs.
            val user = UserHelper.getCurrentUser()
            user?.setEmail(email)
            UserHelper.cacheUser()
        } else if (registerType == 0) {
            val user = UserHelper.getCurrentUser()
            // Only the phone-confirmation flag changes here. The edited user is passed to
            // mergeUser, while the email branch calls cacheUser instead.
            user?.accountStatus?.mobileConfirm = 1
            UserHelper.mergeUser(user)
            if (!TextUtils.isEmpty(source)) {
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "phone_bind_form_$source")
            }
        }
        // Records are reloaded after either local update. Their arrival in showBindingRecord
        // decides whether the screen closes or shows the records dialog.
        mPresenter.loadBindingRecord()
    }

    override fun onUnbindSuccess() {}

    override fun showKycAuthInfo(bean: KycAuthInfoBean?) {}

    override fun showResponse(data: BaseResponseBean<*>) {
        // The cast checks only that the payload is a list or null. Element types are not checked
        // at this point.
        bindingList = data.data as MutableList<String>?
    }

    override fun showBindingRecordDetail(bindingByStatusResponse: BindingRecordBean?) {
        // Both events are posted before either outcome, so listeners learn of the bind even when
        // the dialog path follows.
        EventUtils.post(MessageEvent("EVENT_BINDING_SUCCESS"))
        EventUtils.post(MessageEvent("event_task_success"))

        // bindingComplete is set to true by an email code request and to false by an SMS code
        // request. So email binds end here with a toast, while phone binds fall through to the
        // dialog.
        if (bindingComplete){
            showToast(ResourceUtils.getString(R.string.binding_success))
            finish()
            return
        }
        // The dialog is built once, and its recordsAdapter closes the activity.
        if (recordsDialog == null) {
            recordsDialog = WhatsAppRecordsDialog(this).apply {
                recordsAdapter = { finish() }
            }
        }
        val dialog = recordsDialog!!
        // The callback is reassigned on every call, passing 1. getCodeSender's WhatsApp callback
        // passes 0 instead.
        dialog.bindingCallback = AccountBindingCallback(this, 1)
        // showDialogDetail is a public field. This class only ever sets it to false, in both
        // code-request branches.
        val showDetail = showDialogDetail
        dialog.binding.run {
            // Detail mode fills all four texts and makes both buttons dismiss the dialog.
            // Otherwise only the title and a single acknowledge button are set.
            if (showDetail){
                tvDialogWhatsAppRecordsTitle.text = AppRes.getStringById(R.string.dialog_whats_app_records_title)
                tvContent.text = AppRes.getStringById(R.string.dialog_whats_app_records_content)
                btnDialogWhatsAppRecordsAccept.text = AppRes.getStringById(R.string.dialog_whats_app_records_button_accept)
                tvCancel.text = AppRes.getStringById(R.string.dialog_whats_app_records_button_cancel)
                btnDialogWhatsAppRecordsAccept.setClick { dialog.dismiss() }
                tvCancel.setClick { dialog.dismiss() }
            }else{
                tvDialogWhatsAppRecordsTitle.text = AppRes.getStringById(R.string.dialog_whats_app_records_title)
                btnDialogWhatsAppRecordsAccept.text = AppRes.getStringById(R.string.know)
                btnDialogWhatsAppRecordsAccept.setClick { dialog.dismiss() }
            }

            // Visibility is set after the texts, so the body and the cancel link are hidden
            // whenever detail mode is off, even if an earlier show left them visible.
            tvContent.visibility = if (showDetail) View.VISIBLE else View.GONE
            tvCancel.visibility = if (showDetail) View.VISIBLE else View.GONE
        }
        dialog.show()
    }

    /** The records the presenter reloads after a bind: the only time this screen loads them. */
    override fun showBindingRecord(response: BindingRecordBean?) {
        showBindingRecordDetail(response)
    }

    override fun showUser(bean: UserParentBean?) {
    }

    override fun showUpdateResult(data: BaseResponseBean<*>) {
    }

    override fun onEmailCodeSent() {
    }

    override fun initData() {
        // This is the only presenter request made at start. Binding records are fetched only after
        // a successful bind.
        mPresenter?.loadContainsEmail()
    }

    override fun initLanguageText() {
        // Hints and code-button labels are set for both modes, although only one input group is
        // visible at a time.
        val binding = obtainBinding() ?: return
        binding.run {
            etBindingPhone.hint = ResourceUtils.getString(R.string.please_phone)
            etBindingEmail.hint = ResourceUtils.getString(R.string.please_input_email)
            etBindingEmailSms.hint = ResourceUtils.getString(R.string.please_sms_code)
            etSmsVerification.hint = ResourceUtils.getString(R.string.please_sms_code)
            stvBindingEmailCode.text = ResourceUtils.getString(R.string.get_sms_code)
            stvSmsCode.text = ResourceUtils.getString(R.string.get_sms_code)
        }
    }

    override fun initView() {
        val binding = obtainBinding() ?: return
        // 根据传递的不同类型判断为哪一种类型
        binding.run {
            // Only the values 0 and 1 switch the visible group and the title.
            if (registerType == 0) {
                setTitle(ResourceUtils.getString(R.string.phone_account_binding))
                stvAccountBinding.text = ResourceUtils.getString(R.string.phone_account_binding)
                llBindingPhone.visibility = View.VISIBLE
                llBindingEmail.visibility = View.GONE
            } else if (registerType == 1) {
                setTitle(ResourceUtils.getString(R.string.email_account_binding))
                stvAccountBinding.text = ResourceUtils.getString(R.string.email_account_binding)
                llBindingEmail.visibility = View.VISIBLE
                llBindingPhone.visibility = View.GONE
            }
            // The handler reaches the activity through a WeakReference, so queued messages do not
            // keep a destroyed screen alive.
            handler = CountdownHandler(0).apply {
                activityRef = WeakReference(this@AccountBindingActivity)
            }

            // Pre-selects a country from getCountry2. If it returns null, areaCode and areaName
            // stay empty, and the user must pick a country before requesting an SMS code.
            val country = CountryUtil.getCountry2(this@AccountBindingActivity)
            if (country != null) {
                setCountry(country)
            }

            // 客服链接点击
            val content = AppRes.getFormattedString(R.string.customer_service_content, AppRes.getStringById(R.string.customer_service))
            // The span's own action is empty. Clicks on tvCustomerService are handled by the
            // listener set below, which opens chat.
            val pairs = arrayOf(AppRes.getStringById(R.string.customer_service) to {})
            AppRes.setClickableSpanText(tvCustomerService, content, pairs, true, resources.getColor(R.color.colorPrimaryBlue))
        }

        // Every listener leads into onViewClicked, which dispatches on the view id.
        obtainBinding()?.run {
            rivTimeZone.setOnClickListener { onViewClicked(it) }
            tvTimeZone.setOnClickListener { onViewClicked(it) }
            ivTimeZone.setOnClickListener { onViewClicked(it) }
            stvBindingEmailCode.setOnClickListener { onViewClicked(it) }
            stvAccountBinding.setOnClickListener { onViewClicked(it) }
            stvSmsCode.setOnClickListener { onViewClicked(it) }
            tvCustomerService.setOnClickListener { onViewClicked(it) }
        }
    }

    /**
     * Builds the helper only once. Each obtained code sends message 0 to handler, which exists
     * only after initView has run.
     */
    fun getCodeSender(): GetCodeHelper {
        if (!::codeSender.isInitialized) {
            codeSender = GetCodeHelper(this, 4).apply {
                codeListener = CodeGetListener { handler.sendEmptyMessage(0) }
                whatsAppSuccessCallback = AccountBindingCallback(this@AccountBindingActivity, 0)
            }
        }
        return codeSender
    }

    fun setCountry(country: Country) {
        // A country with code 86 gives "+86", which onViewClicked checks for an exact 11-digit
        // number.
        areaCode = "+${country.code}"
        areaName = country.name
        obtainBinding()?.run {
            tvTimeZone.text = areaCode
            CommonUtils.loadResourceImage(rivTimeZone, country.flag)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the country picker started from the time-zone views. A missing
        // or null country extra leaves the current selection unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<Country>("country")?.let(::setCountry)
        }
    }

    @JvmField var countdownSeconds = 120

    @JvmField var showDialogDetail = false

    /**
     * Set by whichever code was requested last and read in showBindingRecordDetail. It is false
     * until then, so a bind without any code request in this session ends in the dialog.
     */
    private var bindingComplete = false

    fun onViewClicked(view: View) {
        val binding = obtainBinding() ?: return
        binding.run {
            when (view.id) {
                // All three time-zone views open the country picker, whose result is handled in
                // onActivityResult.
                R.id.riv_time_zone,R.id.tv_time_zone,R.id.iv_time_zone -> startActivityForResult(CountryActivity::class.java, 100)
                R.id.stv_binding_email_code -> {
                    // Three checks run in order: empty input, the address pattern, and the
                    // bindingList block check. The last two show the same message.
                    email = BeanHelper.getTrimmedText(etBindingEmail)
                    if (TextUtils.isEmpty(email)) {
                        showDialog(ResourceUtils.getString(R.string.email_not_empty), false)
                    } else if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*".toRegex())) {
                        showDialog(ResourceUtils.getString(R.string.please_email), false)
                    } else if (CommonUtils.isEmailBlocked(email, bindingList)) {
                        showDialog(ResourceUtils.getString(R.string.please_email), false)
                    } else {
                        // Marks the email path before sending, so the later record result closes
                        // the screen with a toast.
                        showDialogDetail = false
                        bindingComplete = true
                        getCodeSender().sendEmailCode(email)
                    }
                }
                R.id.stv_sms_code -> {
                    phone = BeanHelper.getTrimmedText(etBindingPhone)

                    // Both fields empty means no country was picked. Either one being set is
                    // enough to continue.
                    if (TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(areaName)){
                        showDialog(ResourceUtils.getString(R.string.please_country), false)
                        return@run
                    }else{
                        // "+86" requires exactly 11 digits, and every other area code accepts 6 to
                        // 13. For example, an 8-digit number passes with "+44" but fails with
                        // "+86".
                        if (areaCode == "+86") {
                            if (phone.length != 11) {
                                showDialog(ResourceUtils.getString(R.string.phone_not_right), false)
                                return@run
                            }
                        } else {
                            if (phone.length < 6 || phone.length > 13) {
                                showDialog(ResourceUtils.getString(R.string.phone_not_right), false)
                                return@run
                            }
                        }
                        // The length checks above guarantee at least six characters, so the
                        // substring is in range. A leading zero is never sent: a popup anchored to
                        // the phone field is shown and the zero is stripped, so 0812345678 becomes
                        // 812345678 and the user must tap again.
                        if (phone.substring(0, 1) == "0") {
                            val popupConfig = PopupConfig()
                            popupConfig.dismissOnBackPressed = true
                            popupConfig.dismissOnTouchOutside = true
                            popupConfig.popupAnimation = null
                            popupConfig.hasBlurBg = false
                            popupConfig.autoOpenSoftInput = true
                            popupConfig.popupCallback = null
                            popupConfig.shadowBgColor = Int.MIN_VALUE
                            popupConfig.isCenterHorizontal = false
                            popupConfig.enableDrag = true
                            popupConfig.isThreeDrag = false
                            popupConfig.isDarkTheme = false
                            popupConfig.isViewMode = false
                            popupConfig.atView = etBindingPhone
                            popupConfig.hasShadowBg = false
                            val popupView: BasePopupView =
                                PhonePopup(this@AccountBindingActivity, ResourceUtils.getString(R.string.phone_error))
                            popupView.popupInfo = popupConfig
                            popupView.show()
                            etBindingPhone.setText(phone.substring(1))
                        } else {
                            // Marks the phone path, so the later record result shows the dialog
                            // instead of closing.
                            showDialogDetail = false   // 点击获取验证码前置准备
                            bindingComplete = false
                            getCodeSender().checkWhatsAppAndSend(areaCode, phone)
                        }
                    }
                }
                R.id.stv_account_binding -> {
                    when (registerType){
                        // 手机account binding
                        0 -> {
                            // Binding checks only that phone, country and code are present. The
                            // length and leading-zero rules apply only when the code is requested.
                            phone = BeanHelper.getTrimmedText(etBindingPhone)
                            smsCode = BeanHelper.getTrimmedText(etSmsVerification)
                            if (TextUtils.isEmpty(phone)) {
                                showDialog(ResourceUtils.getString(R.string.phone_not_empty), false)
                            } else if (TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(areaName)) {
                                showDialog(ResourceUtils.getString(R.string.please_country), false)
                            } else if (smsCode.isEmpty()) {
                                showDialog(ResourceUtils.getString(R.string.code_not_empty), false)
                            } else {
                                val request = LoginTripartiteRequestBean().apply {
                                    type = 1
                                    username = phone
                                    areaCode = this@AccountBindingActivity.areaCode
                                    // When AreaCodeUtils returns a name for the area code, that
                                    // name replaces the activity's areaName before it is copied
                                    // into the request.
                                    if (!TextUtils.isEmpty(AreaCodeUtils.getCountryName(this@AccountBindingActivity.areaCode))) {
                                        this@AccountBindingActivity.areaName =
                                            AreaCodeUtils.getCountryName(this@AccountBindingActivity.areaCode)
                                    }
                                    // Inside apply, the unqualified areaName is the request's
                                    // property, so this copies the activity's value into the
                                    // request.
                                    areaName = this@AccountBindingActivity.areaName
                                    code = smsCode
                                }
                                // Without a current, logged-in user, nothing is sent and no
                                // message is shown.
                                if (UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()) {
                                    mPresenter?.loadBindingAccount(request)
                                }
                            }
                        }
                        // 邮箱account binding
                        1 -> {
                            email = BeanHelper.getTrimmedText(etBindingEmail)
                            emailCode = BeanHelper.getTrimmedText(etBindingEmailSms)
                            // 判断是否输入的是邮箱地址及验证码
                            if (TextUtils.isEmpty(email)) {
                                showDialog(ResourceUtils.getString(R.string.email_not_empty), false)
                            } else if (!email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*".toRegex())) {
                                showDialog(ResourceUtils.getString(R.string.please_email), false)
                            } else if (CommonUtils.isEmailBlocked(email, bindingList)) {
                                showDialog(ResourceUtils.getString(R.string.please_email), false)
                            } else if (TextUtils.isEmpty(emailCode)) {
                                showDialog(ResourceUtils.getString(R.string.code_not_empty), false)
                            } else {
                                // Email requests carry only type 2, the address and the code. No
                                // area fields are set.
                                val request = LoginTripartiteRequestBean().apply {
                                    type = 2
                                    username = email
                                    code = emailCode
                                }
                                if (UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()) {
                                    mPresenter?.loadBindingAccount(request)
                                }
                            }
                        }
                    }
                }
                // Opens chat with the account_binding origin tag.
                R.id.tv_customer_service -> ChatHelper.openChatDefault(this@AccountBindingActivity, "account_binding")
            }
        }
    }

    override fun onDestroy() {
        // Drops queued countdown messages so none arrive after the screen is gone. handler must
        // already exist, which initView ensures.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
