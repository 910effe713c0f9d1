/*
 * Confirm-popup click handler: branch 0 dismisses and then runs the optional callback, and every
 * other branch just dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View

class ShopAddressConfirmClickHandler(
    private val popup: ShopAddressConfirmPopup,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (branch) {
            0 -> {
                popup.dismiss()
                popup.callBack?.invoke()
            }
            else -> popup.dismiss()
        }
    }
}
