/*
 * Watches the phone field of LoginPhoneFragment. Each edit recomputes the login button and then
 * clears any shown error through `resetInputState(false)`.
 */
package com.selvalor.online.ui.login.fragment

import android.text.Editable
import android.text.TextWatcher

/**
 * 手机号变化时刷新登录按钮状态并清除错误状态
 */
class PhoneTextWatcher(private val fragment: LoginPhoneFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        LoginPhoneFragment.updateLoginEnabled(fragment)
        fragment.resetInputState(false)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
