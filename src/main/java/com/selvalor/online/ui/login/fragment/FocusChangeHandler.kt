/*
 * Focus listener for LoginPhoneFragment, with its behaviour picked by type. Type 0 maps focus to
 * input style 1 and blur to 0. Other types restyle the password field's background on focus and
 * reset it on blur.
 */
package com.selvalor.online.ui.login.fragment

import android.view.View
import com.selvalor.online.databinding.FragmentLoginPhoneBinding

class FocusChangeHandler(
    private val fragment: LoginPhoneFragment,
    private val type: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                fragment.setInputStyle(if (hasFocus) 1 else 0)
            }
            else -> {
                // Requires viewBinding to be non-null and a FragmentLoginPhoneBinding, or the !!
                // or the cast throws.
                if (hasFocus) {
                    (fragment.viewBinding!! as FragmentLoginPhoneBinding).passwordEditText.updateBackground(
                        false
                    )
                } else {
                    (fragment.viewBinding!! as FragmentLoginPhoneBinding).passwordEditText.resetBackground()
                }
            }
        }
    }
}
