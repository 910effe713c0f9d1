/*
 * Click handler for the change-binding verify popup that reports a mode code to the popup's
 * optional listener and then dismisses it.
 */
package com.selvalor.online.widget.popup

import android.view.View

class ChangeBindingVerifyClickListener(
    val popup: ChangeBindingVerifyPopup,
    val mode: Int
): (View) -> Unit{
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                popup.onClickListener?.invoke(0)
                popup.dismiss()
            }
            1-> {
                popup.onClickListener?.invoke(1)
                popup.dismiss()
            }
            else -> {
                // Any mode besides 0 and 1 reports 3.
                popup.onClickListener?.invoke(3)
                popup.dismiss()
            }
        }
    }
}
