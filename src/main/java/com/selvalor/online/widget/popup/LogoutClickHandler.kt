/*
 * Logout popup click handler: it dismisses first, then calls onConfirm for branch 0 or cancel
 * otherwise, and it skips the call when callBack is null.
 */
package com.selvalor.online.widget.popup

import android.view.View

class LogoutClickHandler(
    private val popup: LogoutPopup,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (branch) {
            0 -> {
                popup.dismiss()
                popup.callBack?.onConfirm()
            }
            else -> {
                popup.dismiss()
                popup.callBack?.cancel()
            }
        }
    }
}
