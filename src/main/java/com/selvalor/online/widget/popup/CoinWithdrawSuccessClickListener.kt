package com.selvalor.online.widget.popup

import android.view.View

// type selects which button of the popup this listener handles
class CoinWithdrawSuccessClickListener(val popup: CoinWithdrawSuccessPopup, val type: Int) : Function1<View, Unit> {

    /**
     * Type 0 runs onConfirm and any other value runs onCancel. d() is called before either
     * callback.
     */
    override fun invoke(p0: View) {
        when (type) {
            0 -> {
                popup.dismiss()
                popup.onConfirm?.invoke()
            }
            else -> {
                popup.dismiss()
                popup.onCancel?.invoke()
            }
        }
    }
}
