/*
 * Click handler for the expired-demo popup: branch 0 dismisses and then calls onConfirm if a
 * callback is set, and any other branch only dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View

class DemoExpiredClickHandler(
    private val popup: DemoExpiredPopup,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (branch) {
            0 -> {
                popup.dismiss()
                popup.callBack?.onConfirm()
            }
            else -> popup.dismiss()
        }
    }
}
