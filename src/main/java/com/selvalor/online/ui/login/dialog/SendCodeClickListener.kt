/*
 * Handles clicks from the send-code sheet: kind 0 runs the popup's listener callback and leaves
 * the sheet open, and any other kind dismisses it, which also cancels the sheet's coroutines.
 */
package com.selvalor.online.ui.login.dialog

import android.view.View

class SendCodeClickListener(
    private val popup: SendCodeBottomPopup,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            // 0: resend button, others: close button
            0 -> {
                val this_ = popup
                this_.listener?.invoke()
            }
            else -> {
                val this_ = popup
                this_.dismiss()
            }
        }
    }
}
