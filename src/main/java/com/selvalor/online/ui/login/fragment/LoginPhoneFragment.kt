/*
 * Runs the phone-number and password tab of the login screen. On creation it picks a default
 * country and wires focus listeners to `setInputStyle`, where 0 is the default border, 1 is
 * focused and 2 is error. It also tells LoginActivity when to show its security keyboard, based on
 * password focus and the eye toggle. The `errorShown` flag links these parts: `setInputText` sets
 * it, `resetInputState` clears it, and focus loss reads it. When an `EVENT_LOGIN_PHONE` event
 * arrives, the inputs are validated and, if they pass, an `EVENT_LOGIN_PHONE_BACK` event carrying
 * a LoginRequestBean is posted.
 */
package com.selvalor.online.ui.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.bean.request.LoginRequestBean
import com.selvalor.online.databinding.FragmentLoginPhoneBinding
import com.selvalor.online.ui.login.activity.LoginActivity
import com.selvalor.online.ui.login.helper.IInputInfoAction
import com.selvalor.online.ui.mine.child.CountryActivity
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.language.CountryUtil
import com.fasterxml.jackson.annotation.AppRes
import app.analytics.NamedValue
import app.events.EventBusHelper
import common.CommonUtils
import com.lib.turms.ktUtil.gone
import app.util.view.clicks
import app.util.view.show
/**
 * Handles the Phone tab of the login screen.
 */
class LoginPhoneFragment : BaseVBFragment<FragmentLoginPhoneBinding>(), IInputInfoAction {
    /**
     * The same code starts CountryActivity and is matched in `onActivityResult`.
     */
    internal val countryRequestCode = 100
    /**
     * True once `setInputText` has shown a message; only `resetInputState` sets it back to false.
     */
    private var errorShown = false
    /**
     * Holds "+" followed by the country code and stays empty until `setCountry` runs; an empty
     * value makes login fail with `please_country`.
     */
    private var areaCode: String = ""
    override fun setLayoutId(): Int {
        return R.layout.fragment_login_phone
    }

    override fun initView(arguments: Bundle?) {
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()

        // Info: Set region by default
        CountryUtil.getCountry2(AppContextHolder.getAppContext())?.let {
            setCountry(it)
        }


        // Losing focus while an error is shown keeps the red style 2 and clears only the
        // password's error mark.
        mViewBind.etLoginPhone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {
                setInputStyle(1)
            } else {
                if (errorShown) {
                    mViewBind.passwordEditText.showError(false)

                    setInputStyle(2)
                } else {
                    setInputStyle(0)
                }
            }
        }
        mViewBind.etLoginPhone.addTextChangedListener(PhoneTextWatcher(this))
        // Every password edit clears the message and recomputes whether the login button is
        // enabled.
        mViewBind.passwordEditText.onTextChangedListener = { updateLoginEnabled(this) }
        mViewBind.passwordEditText.setEnterClick { }
        mViewBind.passwordEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setInputStyle(1)
            } else {
                if (errorShown) {
                    mViewBind.passwordEditText.showError(false)
                    setInputStyle(2)
                } else {
                    setInputStyle(0)
                }
            }

            // 当输入框重新获得焦点时，同步安全键盘状态
            syncSecurityWindowWithPsdFocus(this, hasFocus)
        }
        // The CustomizeEditText container never takes focus itself; its inner field reports focus
        // through onFocusChange, so the listener above is run from there.
        val focusStyleListener = mViewBind.passwordEditText.onFocusChangeListener
        // The listener was captured above before being cleared, so the forwarding lambda below
        // still runs it.
        mViewBind.passwordEditText.onFocusChangeListener = null
        mViewBind.passwordEditText.onFocusChange = { v: View?, hasFocus: Boolean ->
            focusStyleListener?.onFocusChange(v, hasFocus)
        }
        // The eye toggle's visible flag is passed as `hasFocus`.
        mViewBind.passwordEditText.setOnEyeChangeListener { show: Boolean ->
            syncSecurityWindowWithPsdVisibility(
                this,
                show
            )
        }

        // Any of the three country views opens the picker.
        clicks(
            mViewBind.rivTimeZone,
            mViewBind.tvTimeZone,
            mViewBind.llTimeZone
        ) {
            startActivityForResult(CountryActivity::class.java, countryRequestCode)

        }

        initLanguageText()
    }

    /**
     * 切換狀態為：國際化
     */
    override fun initLanguageText() {
        // Skips the hint updates when the fragment currently has no view.
        if (view == null) {
            return
        }
        mViewBind.etLoginPhone.setHint(AppRes.getStringById(R.string.please_phone))
        mViewBind.passwordEditText.setHintText((AppRes.getStringById(R.string.please_psd)))
    }

    /**
     * The result is the area code and the phone joined by "|", for example "+1|5551234".
     */
    override fun getInputText(): String = "$areaCode|${mViewBind.etLoginPhone.text.toString().trim()}"


    /**
     * Does nothing unless an error is shown. The phone path clears the password error and returns
     * to style 0, while the password path resets the password field and shows focused style 1.
     */
    fun resetInputState(isPhone: Boolean) {
        if (errorShown) {
            if (isPhone) {
                mViewBind.passwordEditText.showError(false)
            } else {
                mViewBind.passwordEditText.resetStatus()
            }
            if (isPhone) {
                setInputStyle(0)
            } else {
                setInputStyle(1)
            }
            errorShown = false
        }
    }

    /**
     * Values other than 0, 1 and 2 leave the background unchanged.
     */
    fun setInputStyle(type: Int) {
        when (type) {
            0 -> {
                //默认状态
                mViewBind.phoneRelativeLayout.background =
                    CommonUtils.getDrawable2(this, R.drawable.shape_edit_text_default)
            }

            1 -> {
                //正确输入状态
                mViewBind.phoneRelativeLayout.background = CommonUtils.getDrawable2(this, R.drawable.shape_edit_text_success)
            }

            2 -> {
                //输入错误状态
                mViewBind.phoneRelativeLayout.background = CommonUtils.getDrawable2(this, R.drawable.shape_edit_text_error)
            }
        }
    }

    override fun setInputText(text: String?) {
        // An empty or null text only hides the message; `errorShown` keeps its current value.
        if (!text.isNullOrEmpty()) {
            mViewBind.stateText.setText(text)
            mViewBind.passwordEditText.showError(true)
            setInputStyle(2)
            errorShown = true
            mViewBind.stateText.show()
        } else {
            mViewBind.stateText.gone()
        }
    }

    private fun setCountry(it: Country) {
        // For example, code 86 gives "+86", which the +86 length rule in `receiveEvent` compares
        // against.
        areaCode = "+" + it.code
        mViewBind.tvTimeZone.text = areaCode
        val flagResource = it.flag

        CommonUtils.loadResourceImage(mViewBind.rivTimeZone, flagResource)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The country changes only on RESULT_OK with a non-null "country" extra.
        if (requestCode == countryRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val country = data.getParcelableExtra<Country>("country")
            if (country != null) {
                setCountry(country)
            }
        }
    }

    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("EVENT_LOGIN_PHONE", event.name)) {
            val phone = mViewBind.etLoginPhone.text.toString().trim { it <= ' ' }
            val psd = mViewBind.passwordEditText.text

            // Checks run in order (country, phone length, leading zero, password), and the first
            // failure returns before anything is posted.
            if (TextUtils.isEmpty(areaCode)) {
                setInputText(AppRes.getStringById(R.string.please_country))
                setInputStyle(3)
                return
            }
            // "+86" requires exactly 11 characters; other codes allow 6 to 13 inclusive.
            if (TextUtils.equals("+86", areaCode)) {
                if (phone.length != 11) {
                    setInputText(AppRes.getStringById(R.string.phone_not_right))
                    setInputStyle(2)
                    return
                }
            } else {
                if (phone.length < 6 || phone.length > 13) {
                    setInputText(AppRes.getStringById(R.string.phone_not_right))
                    setInputStyle(2)
                    return
                }
            }
            // A leading zero is removed from the field, for example "0712345678" becomes
            // "712345678", and the user must submit again.
            if (phone[0] == '0') {
                setInputText(AppRes.getStringById(R.string.phone_error))
                setInputStyle(2)
                mViewBind.etLoginPhone.setText(phone.substring(1))
                return
            }
            if (TextUtils.isEmpty(psd)) {
                setInputText(AppRes.getStringById(R.string.psd_not_empty))
                mViewBind.passwordEditText.showError(true)
                return
            }
            // All checks passed, so any error styling is cleared before the request is posted.
            setInputStyle(0)
            mViewBind.passwordEditText.showError(false)

            val data = LoginRequestBean().apply {
                setMobile(phone)
                setPassword(psd)
                setAreaCode(this@LoginPhoneFragment.areaCode)
            }
            EventBusHelper.post(NamedValue("EVENT_LOGIN_PHONE_BACK", data))
        } else if (TextUtils.equals("event_notice_fragment", event.name)) {
            mViewBind.etLoginPhone.setText("")
            mViewBind.passwordEditText.setText("")
            mViewBind.passwordEditText.resetStatus()
        }
    }

    override fun regEvent(): Boolean = true

    companion object {
        /** 登录按钮
         *  手机号和密码都已填写时才可点击；出错时保持可点击
         */
        fun updateLoginEnabled(fragment: LoginPhoneFragment) {
            // Clearing the message first hides `stateText` but leaves `errorShown` set.
            try {
                fragment.setInputText("")
                val phoneInput = fragment.mViewBind.etLoginPhone.text
                val passwordInput = fragment.mViewBind.passwordEditText.text
                val hasInput = !phoneInput.isNullOrEmpty() && !passwordInput.isNullOrEmpty()
                (fragment._mActivity as? LoginActivity)?.updateLoginButton(hasInput)
            } catch (e: Exception) {
                // If reading the inputs throws, the button is enabled rather than left disabled.
                com.google.common.base.SharedHelpers.logError("Exception:", e)
                (fragment._mActivity as? LoginActivity)?.updateLoginButton(true)
            }
        }

        /** 密码框有焦点或 hasFocus 为 true 时显示安全键盘
         */
        fun syncSecurityWindowWithPsdFocus(
            fragment: LoginPhoneFragment,
            hasFocus: Boolean,
        ) {
            // Does nothing unless the context is a LoginActivity.
            val activity = fragment.mContext as? LoginActivity ?: return
            activity.setSecurityWindow(fragment.mViewBind.passwordEditText.hasFocus() || hasFocus)
        }

        /** hasFocus 为 true 或密码框的 pwdFocus 为 true 时显示安全键盘
         */
        fun syncSecurityWindowWithPsdVisibility(
            fragment: LoginPhoneFragment,
            hasFocus: Boolean,
        ) {
            val activity = fragment.mContext as? LoginActivity ?: return
            // Because && binds tighter than ||, this equals `pwdFocus || hasFocus`; for example,
            // hasFocus=false with pwdFocus=true still shows the keyboard.
            activity.setSecurityWindow(!hasFocus && fragment.mViewBind.passwordEditText.pwdFocus || hasFocus)
        }
    }
}
