package com.selvalor.online.widget.dialog

import android.app.AlertDialog
import android.view.View

class DealSuccessClickListener(
    private val owner: DealSuccessPopup,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Mode 0 is the know button and calls confirm, any other mode is the check-order text and
        // calls checkOrder. Both dismiss before calling back, and skip either step when it is
        // null.
        when (mode) {
            0 -> {
                val alertDialog = owner.dialog as AlertDialog?
                alertDialog?.dismiss()
                val callBack = owner.callback as DealSuccessDialog.CallBack?
                callBack?.confirm()
            }
            else -> {
                val alertDialog = owner.dialog as AlertDialog?
                alertDialog?.dismiss()
                val callBack = owner.callback as DealSuccessDialog.CallBack?
                callBack?.checkOrder()
            }
        }
    }
}
