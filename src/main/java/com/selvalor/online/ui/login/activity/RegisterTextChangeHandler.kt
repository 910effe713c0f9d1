/*
 * Handles text changes on two registration screens, selected by `caseIndex`. On the register
 * screen, each change of the email text replaces the suggestion popup, which is created once and
 * then reused. It then shows or hides an inline hint using the same email pattern as the submit
 * check. Any other index refreshes the submit button and the password-rule display on the
 * set-password screen.
 */
package com.selvalor.online.ui.login.activity

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.ui.login.dialog.SuggestEmailPopup
import com.fasterxml.jackson.annotation.AppRes
import app.util.view.ViewExtensions

class RegisterTextChangeHandler(
    @JvmField val activity: BaseMvpActivity<*, *>,
    @JvmField val caseIndex: Int
) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
        when (caseIndex) {
            0 -> {
                val registerActivity = activity as RegisterActivity
                // The open popup is dismissed before new suggestions are shown, so stale
                // suggestions never stay on screen.
                registerActivity.dismissSuggestEmailPopup()
                if (registerActivity.suggestEmailPopup == null) {
                    registerActivity.suggestEmailPopup = SuggestEmailPopup(registerActivity)
                }
                registerActivity.suggestEmailPopup?.showSuggestions(
                    "$p1",
                    registerActivity.binding.emailInput,
                    RegisterInputListener(registerActivity, 2)
                )
                // Empty text hides the hint, because an unfinished field is not reported as
                // invalid.
                if (p1.isNullOrEmpty()) {
                    ViewExtensions.setGone(registerActivity.binding.emailStateText)
                    return
                }
                // The pattern matches the one used on submit, so the live hint and the submit
                // check agree on which addresses are valid.
                if (Regex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matches(p1)) {
                    ViewExtensions.setGone(registerActivity.binding.emailStateText)
                } else {
                    val textView = registerActivity.binding.emailStateText
                    ViewExtensions.setVisible(textView)
                    textView.text = AppRes.getStringById(R.string.please_email)
                }
            }
            else -> {
                val passwordActivity = activity as RegisterSetPasswordActivity
                // The button state is updated before the rule display, and both run on every
                // change.
                passwordActivity.updateSubmitButton()
                passwordActivity.checkPasswordRules()
            }
        }
    }
}
