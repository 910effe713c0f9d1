/*
 * Click handler for a two-button popup: branch 0 fires onConfirm and others fire cancel, each
 * before dismissing; with a null callBack the popup only dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View

class DoubleClickHandler(
    private val popup: DoublePopup,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (branch) {
            0 -> {
                popup.callBack?.onConfirm()
                popup.dismiss()
            }
            else -> {
                popup.callBack?.cancel()
                popup.dismiss()
            }
        }
    }
}
