/*
 * Drives a password-recovery screen that works by phone when registerType is 0 and by email when
 * it is 1. On view creation it picks which input block to show, prefills the number or account and
 * the country from the binding record, and wires the clicks. The get-code button validates the
 * input, asks GetCodeHelper to send a code and, on success, starts a 120-second countdown. The
 * next button validates again, builds a RegisterRequestBean and passes it to the presenter's
 * getResetCheck, and onResetSuccess forwards that same bean to ForgotPsdNextActivity. Both buttons
 * call trimInputs first, because every check reads the phone, verifyCode and account fields it
 * refreshes.
 */
package com.selvalor.online.ui.mine.child.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.selvalor.libframework.extraFunction.value.colorOf
import com.selvalor.libframework.extraFunction.value.maskRange as hide
import com.selvalor.libframework.extraFunction.value.isMatch
import com.selvalor.libframework.extraFunction.value.orZero
import com.lib.turms.ktUtil.gone
import app.util.view.onClick
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.fragment.BaseMvpFragment
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.request.RegisterRequestBean
import com.selvalor.online.mvp.contract.ForgotContract
import com.selvalor.online.mvp.model.ForgotModel
import com.selvalor.online.mvp.presenter.ForgotPresenter
import com.selvalor.online.ui.mine.child.BindingVerificationActivity
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.utils.AppUtil
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.extra.formatString
import com.selvalor.online.utils.extra.setHighlightText
import com.selvalor.online.utils.extra.stringOf
import com.selvalor.online.utils.helper.CodeGetListener
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.UserHelper
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.language.CountryUtil
import common.CommonUtils
import com.selvalor.online.widget.popup.PhonePopup

import popup.PopupBuilderHost

import kotlinx.android.synthetic.main.fragment_forgot.*

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgotPsdFragment : BaseMvpFragment<ForgotPresenter, ForgotModel>(), ForgotContract.View {
    companion object {
        /**
         * The keys written here must match the ones the lazy registerType and bindingRecord
         * properties read back.
         */
        fun newInstance(registerType: Int, bindingRecord: BindingRecordBean?): ForgotPsdFragment {
            val fragment = ForgotPsdFragment()
            val bundle = Bundle()
            bundle.putInt("register_type", registerType)
            bundle.putParcelable("BindingRecordBean", bindingRecord)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * onActivityResult compares against this value, so only results from the CountryActivity
     * started here are applied.
     */
    private val countryRequestCode = 100
    /**
     * Bundle.getInt returns 0 for a missing key, so a missing type selects phone mode. It is null
     * only when there are no arguments, and then no branch of the when blocks runs.
     */
    private val registerType: Int? by lazy { arguments?.getInt("register_type") }
    private val bindingRecord: BindingRecordBean? by lazy { arguments?.getParcelable("BindingRecordBean") }

    /**
     * Holds "+" plus the dial code and is set only by applyCountry. It stays empty until a country
     * is applied, and the next button rejects an empty value in phone mode.
     */
    private var countryCode: String = ""
    /**
     * Written by the background thread in fetchNetIp and read when next is pressed. It stays empty
     * if the lookup has not finished or returned nothing.
     */
    private var netIp: String = ""

    /**
     * These are snapshots that trimInputs overwrites on every click. They are not kept in sync
     * with the fields as the user types.
     */
    private var phone: String? = null
    private var verifyCode: String? = null
    private var account: String? = null
    /**
     * Kept so that onResetSuccess can forward the exact request that was checked. Each press of
     * next replaces it.
     */
    private var registerRequest: RegisterRequestBean? = null
    /**
     * Stays null until showEmailList delivers the list after initData's getContainsEmail call. It
     * is passed as-is to isEmailBlocked.
     */
    private var emailList: List<String>? = null

    private var countryName: String = ""
    private var countDownJob: Job? = null

    override fun setLayoutId(): Int = R.layout.fragment_forgot

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        when (registerType) {
            0 -> {
                // A logged-in user sees a masked number, and the real one is taken from
                // savedMobile, so the field is locked against edits.
                if (UserHelper.isLogin()) {
                    et_phone?.isFocusableInTouchMode = false
                    et_phone?.keyListener = null
                    et_phone?.isClickable = false
                    et_phone?.isFocusable = false
                    et_phone?.isEnabled = false
                }

                rl_forgot_email_account?.gone()
                rl_forgot_phone_account?.visible()

                if (bindingRecord != null) {
                    // The first record with type 1 and status 1 wins. It applies its country,
                    // keeps the real number in savedMobile, shows the masked form and stops the
                    // loop. Each non-matching record before it applies the default country and
                    // hides the link. For example, [type 2, type 1 status 1] applies the default
                    // first and is then overridden. An empty list applies no country, so
                    // countryCode stays empty.
                    bindingRecord?.list?.let { list ->
                        for (bean in list) {
                            if (bean.type == 1 && bean.status == 1) {
                                // If no country matches the area code, the country stays whatever
                                // was applied earlier, possibly none.
                                Country.findByDialCode(mActivity, bean.areaCode)?.let { country -> applyCountry(country) }
                                savedMobile = bean.mobile
                                et_phone?.setText(hidePhone(bean.mobile))
                                tv_forgot_other?.visible()
                                break
                            }
                            mContext?.let { CountryUtil.getCountry2(it) }?.let { country -> applyCountry(country) }
                            tv_forgot_other?.gone()
                        }
                    }
                } else {
                    // Without a binding record, the link is shown and the default country is
                    // applied.
                    tv_forgot_other?.visible()
                    mContext?.let { CountryUtil.getCountry2(it) }?.let { country -> applyCountry(country) }
                }
            }

            1 -> {
                if (UserHelper.isLogin()) {
                    et_username?.isFocusableInTouchMode = false
                    et_username?.keyListener = null
                    et_username?.isClickable = false
                    et_username?.isFocusable = false
                    et_username?.isEnabled = false
                }
                tv_forgot_other?.visible()

                rl_forgot_email_account?.visible()
                rl_forgot_phone_account?.gone()

                // There is no break, so the last record with type 2 and status 1 or 2 sets
                // savedUsername. The field shows the formatAccount form, while savedUsername keeps
                // the raw value used for requests.
                bindingRecord?.let {
                    it.list?.forEach { bean ->
                        if (bean.type == 2 && (bean.status == 1 || bean.status == 2)) {
                            savedUsername = bean.username
                            et_username?.setText(AppUtil.formatAccount(bean.username))
                        }
                    }
                }
            }
        }

        // Only the app name is highlighted in the theme color, and its own click action is empty.
        // A tap anywhere on the view is handled by the tv_forgot_other listener in
        // initClickListeners.
        tv_forgot_other?.setHighlightText(
            formatString(
                R.string.forgot_other,
                stringOf(R.string.forgot_other_app)
            ),
            arrayOf(stringOf(R.string.forgot_other_app) to {}),
            false,
            colorOf(R.color.theme)
        )

        fetchNetIp()
        initClickListeners()

        et_phone?.hint = ResourceUtils.getString(R.string.Please_enter_mobile_phone_number)
        et_code?.hint = ResourceUtils.getString(R.string.verification_code)
        et_username?.hint = ResourceUtils.getString(R.string.fragment_bind_verifly_hint1)

        tv_get_code?.text = ResourceUtils.getString(R.string.get_verify_code)
        tv_get_code?.setStrokeColor(ResourceUtils.getColor(R.color.theme))
        tv_next?.text = ResourceUtils.getString(R.string.next)
    }

    /**
     * All three country views open the same picker, and its result comes back through
     * onActivityResult.
     */
    private fun initClickListeners() {
        roundiv_code?.onClick {
            startActivityForResult(CountryActivity::class.java, countryRequestCode)
        }
        iv_drop_country?.onClick {
            startActivityForResult(CountryActivity::class.java, countryRequestCode)
        }
        tv_mobile_country?.onClick {
            startActivityForResult(CountryActivity::class.java, countryRequestCode)
        }
        tv_get_code?.onClick {
            trimInputs()
            when (registerType) {
                0 -> {
                    // For "+86" the number must be exactly 11 characters, and for other codes from
                    // 6 to 13 inclusive. A null phone fails both rules, because orZero turns its
                    // length into 0 and null != 11.
                    if (countryCode == "+86") {
                        if (phone?.length != 11) {
                            showDialog(ResourceUtils.getString(R.string.string_phone_error), false)
                            return@onClick
                        }
                    } else {
                        if (phone?.length.orZero() < 6) {
                            showDialog(ResourceUtils.getString(R.string.string_phone_error), false)
                            return@onClick
                        }

                        if (phone?.length.orZero() > 13) {
                            showDialog(ResourceUtils.getString(R.string.string_phone_error), false)
                            return@onClick
                        }
                    }
                    // A leading zero is stripped rather than rejected. For example, "0123456789"
                    // becomes "123456789", is stored and shown, and the click returns without
                    // sending, so the user must press again.
                    if (phone?.get(0) == '0') {
                        PopupBuilderHost.PopupBuilder(mContext)
                            .atView(et_phone)
                            .hasShadowBg(false)
                            .asCustom(
                                PhonePopup(
                                    mActivity as BaseMvpActivity<*, *>,
                                    ResourceUtils.getString(R.string.alert_phone_has_0)
                                )
                            )
                            .show()
                        setSavedMobile(phone?.substring(1))
                        et_phone?.setText(
                            hidePhone(phone?.substring(1))
                        )
                        return@onClick
                    }
                    // A new helper is made on each click. Only a reported success shows the toast
                    // and starts the countdown.
                    val getCodeHelper = GetCodeHelper(mActivity as BaseActivity, 2)
                    getCodeHelper.sendPhoneCode(countryCode, phone)
                    getCodeHelper.codeListener = (object : CodeGetListener {
                        override fun onSuccess() {
                            ToastUtils.show(ResourceUtils.getString(R.string.sent_success))
                            startCountDown()
                        }
                    })
                }

                1 -> {
                    // The same email pattern and block-list check is repeated on next. A null
                    // account fails isMatch here only if isMatch treats null as no match.
                    if (!account.isMatch(
                            "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"
                        ) || CommonUtils.isEmailBlocked(account, emailList)
                    ) {
                        showDialog(ResourceUtils.getString(R.string.normal_email_tips), false)
                        return@onClick
                    }
                    val getCodeHelper = GetCodeHelper(mActivity as BaseActivity, 2)
                    getCodeHelper.sendEmailCode(account)
                    getCodeHelper.codeListener = (object : CodeGetListener {
                        override fun onSuccess() {
                            ToastUtils.show(ResourceUtils.getString(R.string.sent_success))
                            startCountDown()
                        }
                    })
                }
            }
        }
        tv_next?.onClick {
            trimInputs()
            when (registerType) {
                0 -> {
                    // The checks run in this order: country, empty phone, empty code, length,
                    // leading zero. A null phone skips the isEmpty checks because of the == true
                    // comparison, and is then caught by the length checks.
                    if (TextUtils.isEmpty(countryCode)) {
                        showDialog(ResourceUtils.getString(R.string.alert_choose_country_code), false)
                        return@onClick
                    }

                    if (phone?.isEmpty() == true) {
                        showDialog(ResourceUtils.getString(R.string.alert_phone_empty), false)
                        return@onClick
                    }

                    if (verifyCode?.isEmpty() == true) {
                        showDialog(ResourceUtils.getString(R.string.Please_enter_verification_code), false)
                        return@onClick
                    }

                    if (countryCode == "+86") {
                        if (phone?.length != 11) {
                            showDialog(ResourceUtils.getString(R.string.string_phone_error), false)
                            return@onClick
                        }
                    } else {
                        if (phone?.length.orZero() < 6) {
                            showDialog(ResourceUtils.getString(R.string.string_phone_error), false)
                            return@onClick
                        }

                        if (phone?.length.orZero() > 13) {
                            showDialog(ResourceUtils.getString(R.string.string_phone_error), false)
                            return@onClick
                        }
                    }

                    if (phone?.substring(0, 1) == "0") {
                        PopupBuilderHost.PopupBuilder(mContext)
                            .atView(et_phone)
                            .hasShadowBg(false)
                            .asCustom(
                                PhonePopup(
                                    mActivity as BaseMvpActivity<*, *>,
                                    ResourceUtils.getString(R.string.alert_phone_has_0)
                                )
                            )
                            .show()
                        setSavedMobile(phone?.substring(1))
                        et_phone?.setText(hidePhone(phone?.substring(1)))
                        return@onClick
                    }

                    // A fresh request is built each time, so fields from an earlier attempt never
                    // carry over.
                    registerRequest = RegisterRequestBean()
                    registerRequest?.mobile = phone
                    registerRequest?.shortMessage = verifyCode
                    // The area name is the name of the last applied country.
                    registerRequest?.areaName = countryName
                    registerRequest?.areaCode = countryCode
                    registerRequest?.lastLoginIp = netIp
                    registerRequest?.sid = UserHelper.getSid()

                    // onResetSuccess forwards registerRequest, so it must be assigned before this
                    // call.
                    mPresenter?.getResetCheck(registerRequest)
                }

                1 -> {
                    if (account?.isEmpty() == true) {
                        showDialog(ResourceUtils.getString(R.string.alert_account), false)
                        return@onClick
                    }
                    if (!account.isMatch(
                            "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"
                        ) || CommonUtils.isEmailBlocked(account, emailList)
                    ) {
                        showDialog(ResourceUtils.getString(R.string.normal_email_tips), false)
                        return@onClick
                    }

                    if (verifyCode?.isEmpty() == true) {
                        showDialog(ResourceUtils.getString(R.string.Please_enter_verification_code), false)
                        return@onClick
                    }

                    registerRequest = RegisterRequestBean()
                    // In email mode the account goes into the mobile field, and no area name or
                    // area code is set.
                    registerRequest?.mobile = account
                    registerRequest?.shortMessage = verifyCode
                    registerRequest?.lastLoginIp = netIp
                    registerRequest?.sid = UserHelper.getSid()

                    mPresenter?.getResetCheck(registerRequest)
                }
            }
        }
        // Opens the alternative verification screen and finishes the hosting activity, so back
        // does not return here.
        tv_forgot_other?.onClick {
            startActivity(BindingVerificationActivity::class.java)
            mActivity?.finish()
        }
    }

    /**
     * The result is written to netIp from a plain background thread. A null or empty result leaves
     * netIp unchanged.
     */
    private fun fetchNetIp() {
        Thread(Runnable {
            val ip = mContext?.let { CommonUtils.fetchPublicIp(0, it) }
            if (!ip.isNullOrEmpty()) {
                Log.d("上传IP为：", "外网IP" + ip)
                netIp = ip
            }
        }).start()
    }

    /**
     * Masks only for logged-in users, and returns null or empty input unchanged. For an
     * 11-character number the lambda gives the range 2..9 to maskRange with "*".
     */
    private fun hidePhone(phone: String?): String? =
        if (UserHelper.isLogin()) {
            if (phone.isNullOrEmpty()) phone else phone.hide("*", false) { 2..length - 2 }
        } else phone

    @SuppressLint("SetTextI18n")
    private fun applyCountry(country: Country) {
        // A country code of "86" gives "+86", the exact string the length checks compare against.
        countryCode = "+" + country.code
        countryName = country.name
        tv_mobile_country?.text = countryCode
        GlideUtils.loadImage(mContext, country.flag, roundiv_code)
    }

    @SuppressLint("ResourceType")
    private fun startCountDown() {
        tv_get_code?.setStrokeColor(ResourceUtils.getColor(R.color.text_color_gray_1))
        tv_get_code?.isEnabled = false

        // Cancelling the previous job keeps two loops from writing to the same view.
        countDownJob?.cancel()
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            // Shows "120S" down to "1S" at one-second steps on the main thread. Only after the
            // last step is the button re-enabled with its theme color.
            for (i in 120 downTo 1) {
                tv_get_code?.text = "${i}S"
                tv_get_code?.setStrokeColor(ResourceUtils.getColor(R.color.text_color_gray_1))
                delay(1000)
            }
            tv_get_code?.isEnabled = true
            tv_get_code?.text = ResourceUtils.getString(R.string.count_down)
            tv_get_code?.setStrokeColor(ResourceUtils.getColor(R.color.theme))
        }
    }


    /**
     * When logged in, the fields hold masked or formatted text, so the real values are taken from
     * savedMobile and savedUsername instead.
     */
    fun trimInputs() {
        phone = if (UserHelper.isLogin()) {
            savedMobile
        } else et_phone?.text.toString().trim()
        verifyCode = et_code?.text.toString().trim()
        account = if (UserHelper.isLogin()) {
            savedUsername
        } else et_username?.text.toString().trim()
    }

    /**
     * These hold the real values behind the masked text. They are set from the binding record, and
     * savedMobile is also set by the leading-zero path.
     */
    private var savedMobile: String? = null
    private var savedUsername: String? = null

    /**
     * Used by the leading-zero path so the stripped number is used by the next logged-in click.
     */
    fun setSavedMobile(mobile: String?) {
        savedMobile = mobile
    }

    /**
     * Only email mode loads the block list that the email checks pass to isEmailBlocked.
     */
    override fun initData() {
        when (registerType) {
            1 -> {
                mPresenter?.getContainsEmail()
            }
        }
    }

    override fun showEmailList(list: MutableList<String>?) {
        emailList = list
    }

    /**
     * A null message shows as an empty dialog rather than being skipped.
     */
    override fun showMessage(message: String?) {
        showDialog(message.orEmpty(), false)
    }

    /**
     * This is skipped if no request has been built yet.
     */
    override fun onResetSuccess() {
        if (registerRequest != null) {
            val bundle = Bundle()
            bundle.putParcelable("register_request_bean", registerRequest)
            startActivity(ForgotPsdNextActivity::class.java, bundle)
        }
    }

    override fun showBindingRecord(bindingRecord: BindingRecordBean?) {
    }

    /**
     * Applies a country only for this fragment's request code, a RESULT_OK result and a "country"
     * extra that is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == countryRequestCode && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<Country>("country")?.let { country ->
                applyCountry(country)
            }
        }
    }

    /**
     * Stops the GlobalScope countdown so it does not keep running and updating views after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
    }
}
