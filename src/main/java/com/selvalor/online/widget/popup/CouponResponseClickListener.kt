package com.selvalor.online.widget.popup

import android.view.View

// type selects which button of the popup this listener handles
class CouponResponseClickListener(val popup: CouponResponsePopup, val type: Int) : Function1<View, Unit> {
    /**
     * Type 0 runs callBack.onConfirm and any other type runs callBack.cancel. d() always runs
     * first.
     */
    override fun invoke(p0: View) {
        when (type) {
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
