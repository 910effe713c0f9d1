/*
 * Handles clicks on the register-close popup: kind 0 finishes the host screen when the popup's
 * context is an Activity and then dismisses the popup, and any other kind only dismisses it.
 */
package com.selvalor.online.ui.login.dialog

import android.app.Activity
import android.view.View

class RegisterCloseClickListener(
    private val popup: RegisterClosePopup,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val this_ = popup
                (popup.context as? Activity)?.finish()
                this_.dismiss()
            }
            else -> {
                val this_ = popup
                this_.dismiss()
            }
        }
    }
}
