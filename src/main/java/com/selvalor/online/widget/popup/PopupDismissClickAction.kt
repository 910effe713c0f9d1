/*
 * Dismisses the given CloseSuccessPopup when clicked; both type branches do the same, so type has
 * no effect.
 */
package com.selvalor.online.widget.popup

import android.view.View

/**
 * Click action that dismisses the [CloseSuccessPopup].
 */
class PopupDismissClickAction(
    private val popup: CloseSuccessPopup,
    private val type: Int = 0
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> popup.dismiss()
            else -> popup.dismiss()
        }
    }
}
