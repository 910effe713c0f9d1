/*
 * Network-switch popup click handler: branch 0 dismisses and then runs the optional click
 * listener, and any other branch only dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View

class SwitchNetworkClickHandler(
    private val popup: SwitchNetworkPopup,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (branch) {
            0 -> {
                popup.dismiss()
                popup.onClickListener?.invoke()
            }
            else -> popup.dismiss()
        }
    }
}
