/*
 * Holds the email and password inputs of the login screen and turns a login-request event into a
 * LoginRequestBean for the rest of the flow. On EVENT_LOGIN_EMAIL it checks that both fields are
 * filled and marks the first missing one with an error. When both are filled it posts
 * EVENT_LOGIN_EMAIL_BACK with the request, and event_notice_fragment clears both fields. Every
 * edit works out again whether the host LoginActivity's login button is enabled, and email edits
 * also drive a suggestion popup and clear the error styling. hasInputError records whether error
 * styling is on, so it is cleared just once per error.
 */
package com.selvalor.online.ui.login.fragment

import android.os.Bundle
import android.text.TextUtils
import com.selvalor.online.R
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.bean.request.LoginRequestBean
import com.selvalor.online.databinding.FragmentLoginEmailBinding
import com.selvalor.online.ui.login.activity.LoginActivity
import com.selvalor.online.ui.login.dialog.SuggestEmailPopup
import com.selvalor.online.ui.login.helper.IInputInfoAction
import com.fasterxml.jackson.annotation.AppRes
import app.events.EventBus
import app.analytics.NamedValue
import app.util.view.ViewExtensions

class LoginEmailFragment : BaseVBFragment<FragmentLoginEmailBinding>(), IInputInfoAction {

    private var suggestPopup: SuggestEmailPopup? = null
    /**
     * Set by setInputText when an error is shown and cleared by clearInputErrors, so the
     * background reset runs only after an error.
     */
    private var hasInputError: Boolean = false

    override fun setLayoutId(): Int = R.layout.fragment_login_email

    override fun initLanguageText() {
        if (view == null) return
        viewBinding.apply {
            etLoginEmail.setHintText(AppRes.getStringById(R.string.please_input_email))
            passwordEditText.setHintText(AppRes.getStringById(R.string.please_psd))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        viewBinding.apply { 
            passwordEditText.onTextChangedListener = { checkLoginEnabled() }
            
            etLoginEmail.onTextChangedListener = {
                val email = viewBinding.etLoginEmail
                if (suggestPopup == null) {
                    suggestPopup = SuggestEmailPopup(_mActivity)
                }
                suggestPopup?.showSuggestions(it.toString(), email) { suggestion ->
                    email.setText(suggestion)
                }
                checkLoginEnabled()
                clearInputErrors(false)
            }

            // Focusing the email field schedules the host activity's loginIpTask one second later
            // on its scroll view; outside LoginActivity nothing is scheduled.
            etLoginEmail.setOnFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    (mContext as? LoginActivity)?.let { loginActivity ->
                        loginActivity.loginBinding.totalNestedScrollView.postDelayed(loginActivity.loginIpTask, 1000)
                    }
                }
            }
            // Both listeners pass focus OR eye state, so the security window stays on while the
            // password field has focus or shows its text; for example, leaving the field with the
            // eye open keeps it on.
            passwordEditText.setOnFocusChangeListener { hasFocus ->
                (mContext as? LoginActivity)?.setSecurityWindow(hasFocus || viewBinding.passwordEditText.open)
            }
            passwordEditText.setOnEyeChangeListener {
                (mContext as? LoginActivity)?.setSecurityWindow(viewBinding.passwordEditText.hasFocus() || it)
            }

        }
        initLanguageText()
    }

    override fun receiveEvent(event: NamedValue) {
        if (TextUtils.equals("EVENT_LOGIN_EMAIL", event.getName())) {
            val email = viewBinding.etLoginEmail.text
            val password = viewBinding.passwordEditText.text
            // Email is checked before password, so with both empty only the email message shows;
            // setInputText already marks both fields, and the next call marks the email field
            // again.
            if (TextUtils.isEmpty(email)) {
                setInputText(AppRes.getStringById(R.string.email_not_empty))
                viewBinding.etLoginEmail.updateBackground(true)
            } else if (TextUtils.isEmpty(password)) {
                setInputText(AppRes.getStringById(R.string.psd_not_empty))
                viewBinding.passwordEditText.updateBackground(true)
            } else {
                viewBinding.etLoginEmail.updateBackground(false)
                viewBinding.passwordEditText.updateBackground(false)
                // The email text goes into the request's mobile field, and both values are sent
                // untrimmed, unlike the result of getInputText.
                val request = LoginRequestBean()
                request.mobile = email
                request.password = password
                EventBus.post(NamedValue("EVENT_LOGIN_EMAIL_BACK", request))
            }
        } else if (TextUtils.equals("event_notice_fragment", event.getName())) {
            viewBinding.etLoginEmail.setText("")
            viewBinding.passwordEditText.setText("")
            viewBinding.etLoginEmail.resetBackground()
            viewBinding.passwordEditText.resetBackground()
        }
    }

    /**
     * Returning true is what makes receiveEvent get the events above.
     */
    override fun regEvent(): Boolean = true

    override fun getInputText(): String {
        return viewBinding.etLoginEmail.text.toString().trim()
    }

    /**
     * An empty message only hides the text; the error backgrounds and hasInputError stay until
     * clearInputErrors runs.
     */
    override fun setInputText(msg: String?) {
        if (msg.isNullOrEmpty()) {
            ViewExtensions.setGone(viewBinding.stateText)
        } else {
            viewBinding.stateText.text = msg
            viewBinding.etLoginEmail.updateBackground(true)
            viewBinding.passwordEditText.updateBackground(true)
            ViewExtensions.show(viewBinding.stateText)
            hasInputError = true
        }
    }

    /**
     * 清除输入框错误状态
     */
    private fun clearInputErrors(passwordChanged: Boolean) {
        // Each branch gives the edited field updateBackground(false) and the other field
        // resetBackground; after an email edit, for example, the password is reset and the email
        // is redrawn without error.
        if (hasInputError) {
            if (passwordChanged) {
                viewBinding.passwordEditText.updateBackground(false)
            } else {
                viewBinding.passwordEditText.resetBackground()
            }
            if (passwordChanged) {
                viewBinding.etLoginEmail.resetBackground()
            } else {
                viewBinding.etLoginEmail.updateBackground(false)
            }
            hasInputError = false
        }
    }

    /**
     * 检查登录按钮可用性
     */
    private fun checkLoginEnabled() {
        // Clearing the message first means that any edit hides an earlier error text.
        setInputText("")
        try {
            val emailText = viewBinding.etLoginEmail
            val passwordText  = viewBinding.passwordEditText
            // Enabled only when both fields hold text; for example, email a@b with an empty
            // password gives false.
            val canLogin = !emailText.text.isNullOrEmpty() && !passwordText.text.isNullOrEmpty()
            (_mActivity as? LoginActivity)?.apply { 
                updateLoginButton(canLogin)
            }
        } catch (e: Exception) {
            com.google.common.base.SharedHelpers.logError("Exception:", e)
            (_mActivity as? LoginActivity)?.apply {
                updateLoginButton(true)
            }
        }
    }
}
