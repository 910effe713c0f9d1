/*
 * Handles clicks on the activation-success popup: kind 0 dismisses it and then calls the popup's
 * confirm callback if one is set, and any other kind only dismisses it.
 */
package com.selvalor.online.ui.login.dialog

import android.view.View

class ActivationSuccessClickListener(
    private val popup: ActivationSuccessNewPopup,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val this_ = popup
                this_.dismiss()
                this_.callBack?.onConfirm()
            }
            else -> {
                val this_ = popup
                this_.dismiss()
            }
        }
    }
}
