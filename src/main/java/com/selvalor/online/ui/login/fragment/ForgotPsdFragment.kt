/*
 * Runs the page for resetting a password by phone or by email: the type argument picks the mode,
 * and the page prefills the field from binding records and from the arguments. On submit it checks
 * the input and asks the code helper to send a code. When the presenter reports a successful
 * reset, it opens the next step with the held request. Country choice, the external IP and the
 * email suffixes are kept in fields that the later steps read. The companion functions take the
 * fragment as a parameter, so they can read and write its internal state.
 */
package com.selvalor.online.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.request.RegisterRequestBean
import com.selvalor.online.databinding.FragmentForgotPsdBinding
import com.selvalor.online.mvp.contract.ForgotContract
import com.selvalor.online.mvp.model.ForgotModel
import com.selvalor.online.mvp.presenter.ForgotPresenter
import com.selvalor.online.ui.login.activity.ForgotPsdNextActivity
import com.selvalor.online.ui.login.dialog.SendCodeBottomPopup
import com.selvalor.online.ui.login.dialog.SuggestEmailPopup
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.ui.mine.child.BindingVerificationActivity
import com.selvalor.online.utils.helper.GetCodeHelper
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DensityUtils
import com.fasterxml.jackson.annotation.AppRes
import coroutine.CoroutineLauncher
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import tools.FunctionRunner
import common.CommonUtils as AppUtils
import app.data.filter.StringUtils
import com.lib.turms.ktUtil.click
import views.clickViews
import app.util.view.setGone
import app.util.view.show
class ForgotPsdFragment : BaseMvpVBFragment<ForgotPresenter, ForgotModel, FragmentForgotPsdBinding>(), ForgotContract.View {

    var phone: String? = null
    var email: String? = null
    internal var registerRequest: RegisterRequestBean? = null

    internal var emailSuffixes: List<String>? = null
    internal var mobile: String? = null

    var bindingUsername: String? = null // 已绑定的邮箱

    /**
     * Null when the fragment has no arguments; read once and then cached, like the other argument
     * lazies below.
     */
    private val typeLazy: Lazy<Int?> = lazy {
        arguments?.let { ForgotPsdFragmentArgs.fromBundle(it).type }
    }
    private val emailLazy: Lazy<String?> = lazy { arguments?.let { ForgotPsdFragmentArgs.fromBundle(it).email } }
    private val bindingRecordLazy: Lazy<BindingRecordBean?> = lazy { arguments?.let { ForgotPsdFragmentArgs.fromBundle(it).bindingRecord } }

    private var suggestEmailPopup: SuggestEmailPopup? = null

    internal var checkedFlag: Boolean = false
    internal var sendCodePopup: SendCodeBottomPopup? = null
    /**
     * Built on first use, so it must not be read before the fragment is attached and _mActivity is
     * set.
     */
    private val sendCodeHelperLazy: Lazy<GetCodeHelper> = lazy {
        createSendCodeHelper(this@ForgotPsdFragment)
    }

    /**
     * Kept so that onDestroy can cancel a pending navigation from onResetSuccess.
     */
    private var resetCheckJob: Job? = null

    /**
     * Sent with the country picker request and matched again in onActivityResult.
     */
    internal val countryRequestCode = 100

    /**
     * submit compares this to "+86", so it holds the dial code with its leading plus; it stays
     * empty until applyCountry runs.
     */
    internal var countryCode = ""
    internal var countryName = ""
    /**
     * Empty until the background lookup started in initViewToViewCreated finds a non-empty IP.
     */
    internal var externalIp = ""

    /**
     * In phone mode this value can hold a phone in "dialcode|number" form and not an email; see
     * fillPhoneFromArgs.
     */
    val emailArg: String?
        get() = emailLazy.value

    val typeArg: Int?
        get() = typeLazy.value

    companion object {
        @JvmStatic
        fun fillPhoneFromArgs(fragment: ForgotPsdFragment) {
            // Only a non-empty value with "+" is treated as a phone. For example,
            // "+86|13800000000" fills 13800000000 and looks up the country for "+86". A value
            // without "|" would make index 1 throw.
            fragment.emailArg?.takeIf { it.isNotEmpty() }?.let { phone ->
                // 判断是否为手机号
                if (phone.contains("+")) {
                    val phoneArray = phone.split("|")
                    // 手机号
                    fragment.mViewBind.etForgotPhone.setText(phoneArray[1])
                    val country = Country.findByDialCode(fragment._mActivity, phoneArray[0])
                    if (country != null) {
                        fragment.applyCountry(country)
                    }
                }
            }
        }

        @JvmStatic
        fun createSendCodeHelper(fragment: ForgotPsdFragment): GetCodeHelper {
            // The cast gives null when the host is not a BaseActivity; the helper gets whatever
            // results.
            return GetCodeHelper(fragment._mActivity as? BaseActivity, 2).apply {
                codeListener = SendCodeListener(fragment, 1)
            }
        }

        @JvmStatic
        fun fetchExternalIp(fragment: ForgotPsdFragment) {
            // This is called on a worker thread, not on the main thread. An empty result leaves
            // externalIp unchanged.
            val ip = CommonUtils.fetchPublicIp(0, fragment.mContext)
            if (!TextUtils.isEmpty(ip)) {
                Log.d("上传IP为：", "外网IP${ip}")
                fragment.externalIp = ip!!
            }
        }

        @JvmStatic
        fun openBindingVerification(fragment: ForgotPsdFragment, view: View) {
            // Finishing the host activity keeps the user from going back to this page after
            // binding.
            fragment.startActivity(BindingVerificationActivity::class.java)
            fragment._mActivity.finish()
        }

        @JvmStatic
        fun showSuggestEmailPopup(fragment: ForgotPsdFragment, text: CharSequence?, targetView: EditText) {
            // Creates one popup and reuses it for every later keystroke.
            if (fragment.suggestEmailPopup == null) {
                fragment.suggestEmailPopup = SuggestEmailPopup(fragment._mActivity)
            }
            // Setting the chosen text fires the email text listener again, which calls this
            // function again with the full address. The cursor is then moved to the end.
            fragment.suggestEmailPopup?.showSuggestions(text.toString(), targetView) { selectedSuggestion ->
                targetView.setText(selectedSuggestion)
                targetView.setSelection(selectedSuggestion.length)
            }
        }

        /**
         * The code helper and the email suggestions of the page, built on first use.
         */
        @JvmStatic
        fun initPrimaryProvider(fragment: ForgotPsdFragment): GetCodeHelper = fragment.sendCodeHelperLazy.value

        /**
         * Shares the suggestEmailPopup field with showSuggestEmailPopup, so both use the same
         * instance.
         */
        @JvmStatic
        fun initSecondaryProvider(fragment: ForgotPsdFragment): SuggestEmailPopup =
            fragment.suggestEmailPopup ?: SuggestEmailPopup(fragment._mActivity).also { fragment.suggestEmailPopup = it }

        @JvmStatic
        fun formatPhone(phone: String?): String? {
            // A logged-out user always gets the value back unchanged.
            if (!UserHelper.isLoggedIn()) {
                return phone
            }
            var result = phone
            try {
                result = run {
                    // The username must be non-null and have no "@"; a null username makes the
                    // comparison false. For example, "+1|5551234" becomes "5551234".
                    if (UserHelper.getUser()?.username?.contains("@") == false) {
                        if (phone?.contains("+") == true) {
                            return@run phone.split("|")[1]
                        }
                    }
                    phone
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }

    override fun initData() {
        // Only email mode needs the suffix list; the presenter returns it through showEmailList.
        if (typeArg == 1) {
            // 邮箱登录获取邮箱后缀
            mPresenter?.getContainsEmail()
        }
    }

    override fun initPresenter() {
        mPresenter.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        when (typeArg) {
            0 -> {
                // A logged-in user may not edit the prefilled number, so every input path on the
                // field is turned off.
                if (UserHelper.isLoggedIn()) {
                    with(mViewBind.etForgotPhone) {
                        isFocusableInTouchMode = false
                        keyListener = null
                        isClickable = false
                        isFocusable = false
                        isEnabled = false
                    }
                }

                mViewBind.rlForgotPhone.show()
                mViewBind.rlForgotEmail.setGone()
                // Each record before the first bound phone applies the default country and shows
                // the not-bound hint. A later match then overrides the country and hides the hint
                // again. An empty list does neither.
                if (bindingRecordLazy.value != null) {
                    for (recordBean in bindingRecordLazy.value?.list.orEmpty()) {
                        if (recordBean.type == 1 && recordBean.status == 1) {
                            Country.findByDialCode(_mActivity, recordBean.areaCode)?.let {
                                applyCountry(it)
                            }
                            mobile = recordBean.mobile
                            // mobile keeps the raw value; the field shows it through formatPhone.
                            mViewBind.etForgotPhone.setText(formatPhone(recordBean.mobile))
                            mViewBind.tvPhone.setGone()
                            break // 如果手机号已绑定，直接跳出
                        } else {
                            // 显示手机未绑定提示和去绑定按钮
                            mContext?.let { CountryUtil.getCountry2(it) }?.let {
                                applyCountry(it)
                            }
                            mViewBind.tvPhone.show()
                        }
                    }
                } else {
                    mViewBind.tvPhone.setGone()
                    mContext?.let { CountryUtil.getCountry2(it) }?.let {
                        applyCountry(it)
                    }
                }
                // Runs after the binding records are handled, so a phone from the arguments wins
                // over a bound one.
                FunctionRunner.invokeSafely { fillPhoneFromArgs(this) }
            }
            1 -> {
                if (UserHelper.isLoggedIn()) {
                    with(mViewBind.etForgotEmail) {
                        isFocusableInTouchMode = false
                        keyListener = null
                        isClickable = false
                        isFocusable = false
                        isEnabled = false
                    }
                }
                mViewBind.rlForgotEmail.show()
                mViewBind.rlForgotPhone.setGone()
                mViewBind.tvPhone.setGone()
                if (bindingRecordLazy.value != null) {
                    // There is no break here, so the last matching email record decides what is
                    // shown. The field gets the masked name, while bindingUsername keeps the full
                    // one.
                    bindingRecordLazy.value?.list?.forEach { recordBean ->
                        if (recordBean.type == 2 && (recordBean.status == 1 || recordBean.status == 2)) {
                            bindingUsername = recordBean.username
                            val user = DensityUtils.maskUsername(recordBean.username)
                            mViewBind.etForgotEmail.setText(user)
                        }
                    }
                }
                // 接收传递过来邮箱
                if (!emailArg.isNullOrEmpty() && emailArg?.contains("@") == true) {
                    // A real address from the arguments replaces the masked bound email.
                    mViewBind.etForgotEmail.setText(emailArg)
                }
            }
        }
        // 未绑定手机去激活
        val str =
            SpannableString(android.support.v4.media.TextHelper.concat(AppRes.getStringById(R.string.not_binding_phone), AppRes.getStringById(R.string.to_activation)))
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.colorPrimaryBlue))
        // Colors only the second string, assuming the two strings sit back to back. For example,
        // with lengths 10 and 4 the span covers 10 to 14.
        str.setSpan(
            colorSpan, AppRes.getStringById(R.string.not_binding_phone).length, (AppRes.getStringById(R.string.to_activation).length + AppRes.getStringById(R.string.not_binding_phone).length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBind.tvPhone.text = str
        // 获取外网IP
        mViewBind.apply {
            // The lookup runs off the main thread and writes externalIp when it finishes.
            Thread { fetchExternalIp(this@ForgotPsdFragment) }.start()
            // 监听
            clickViews(rivTimeZone, ivTimeZone, tvTimeZone) {
                startActivityForResult(CountryActivity::class.java, countryRequestCode)
            }
            stvForgot.click { ForgotPsdCallback(this@ForgotPsdFragment, 2).invoke(it) }
            tvPhone.click { openBindingVerification(this@ForgotPsdFragment, it) }
            etForgotPhone.hint = AppRes.getStringById(R.string.please_phone)
            etForgotEmail.hint = AppRes.getStringById(R.string.please_input_email)
            stvForgot.text = AppRes.getStringById(R.string.next_step)
            // 监听邮箱输入
            etForgotEmail.doOnTextChanged { text, _, _, _ ->
                showErrorMessage("")
                showSuggestEmailPopup(this@ForgotPsdFragment, text, etForgotEmail)
            }
            etForgotPhone.doOnTextChanged { _, _, _, _ ->
                showErrorMessage("")
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.fragment_forgot_psd

    override fun showEmailList(list: List<String>?) {
        // Stored for the blocked-email check in submit; it stays null until the presenter answers.
        emailSuffixes = list
    }

    /**
     * Updates both country fields and the code and flag on screen, so the view and the data stay
     * in step.
     */
    fun applyCountry(country: Country) {
        countryCode = android.support.v4.media.TextHelper.withPrefix(country.code, "+")
        countryName = country.name
        mViewBind.tvTimeZone.text = countryCode
        AppUtils.loadResourceImage(mViewBind.rivTimeZone, country.flag)
    }

    fun submit() {
        when (typeArg) {
            0 -> {
                val zoneCode = countryCode
                val phone = phone

                // For "+86" the number must have exactly 11 digits. Every other code accepts a
                // length of 6 to 13. The checks read the phone field, not the edit text.
                if (zoneCode == "+86") {
                    if (phone?.length != 11) {
                        showErrorMessage(AppRes.getStringById(R.string.phone_not_right))
                        return
                    }
                } else {
                    if (ValueFormatUtils.toInt(phone?.length) < 6) {
                        showErrorMessage(AppRes.getStringById(R.string.phone_not_right))
                        return
                    }
                    if (ValueFormatUtils.toInt(phone?.length) > 13) {
                        showErrorMessage(AppRes.getStringById(R.string.phone_not_right))
                        return
                    }
                }
                // A leading zero is stripped, for example "0612345678" becomes "612345678". The
                // field is refilled and the method returns, so the user must submit again.
                if (phone?.get(0) == '0') {
                    showErrorMessage(AppRes.getStringById(R.string.phone_error))
                    mobile = phone?.substring(1)
                    mViewBind.etForgotPhone.setText(formatPhone(phone?.substring(1)))
                    return
                }
                // 发送手机验证码
                sendCodeHelperLazy.value.checkWhatsAppAndSend(countryCode, phone)
            }
            1 -> {
                // 校验邮箱的有效性
                val email1 = email
                if (!StringUtils.matchesRegex(
                        email1, "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"
                    )
                ) {
                    showErrorMessage(AppRes.getStringById(R.string.please_email))
                    return
                }

                // Uses the suffix list from showEmailList, which may still be null if the
                // presenter has not answered yet.
                if (AppUtils.isEmailBlocked(email1, emailSuffixes)) {
                    showErrorMessage(AppRes.getStringById(R.string.please_email))
                    return
                }
                // 发送邮箱验证码
                sendCodeHelperLazy.value.sendEmailCode(email1)
            }
        }
    }

    /**
     * Sends the code again (the resend button of the code popup).
     */
    fun performAction() {
        // Runs the full validation again, so a resend goes through the same checks as the first
        // send.
        submit()
    }

    fun showErrorMessage(msg: String?) {
        val errorTv = mViewBind.inputStateTv
        // An empty or null message hides the error line; this is how the text listeners clear it.
        if (!msg.isNullOrEmpty()) {
            errorTv.show()
            errorTv.text = msg
        } else {
            errorTv.setGone()
        }
    }

    override fun onResetSuccess() {
        // Does nothing unless a request bean is held, because the next screen needs it.
        if (registerRequest != null) {
            sendCodePopup?.dismiss()
            // The launch is on GlobalScope, so the job is kept and cancelled in onDestroy. This
            // stops it from navigating from a destroyed fragment during the 150 ms delay.
            resetCheckJob = CoroutineLauncher.launch(GlobalScope) {
                delay(150)
                val data = Bundle()
                data.putParcelable("register_request_bean", registerRequest)
                activity?.overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
                startActivity(ForgotPsdNextActivity::class.java, data)
            }
        }
    }

    override fun showMessage(message: String?) {
        // Errors go to the code popup; if no popup exists, the message is not shown.
        sendCodePopup?.showError(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick from the country picker that carries data changes the country.
        if (requestCode == countryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<Country>("country")?.let { country ->
                applyCountry(country)
            }
        }
    }

    override fun showBindingRecord(bean: BindingRecordBean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a navigation that onResetSuccess has scheduled but not yet run.
        resetCheckJob?.cancel(null)
    }

}
