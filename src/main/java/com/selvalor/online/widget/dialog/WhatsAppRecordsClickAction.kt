package com.selvalor.online.widget.dialog

import android.view.View

/**
 * View click handler for WhatsAppRecordsDialog whose behavior is fixed at construction by the
 * action code.
 */
class WhatsAppRecordsClickAction(private val dialog: WhatsAppRecordsDialog, private val action: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        // 0 passes true and 1 passes false to recordsAdapter before dismissing; other codes
        // dismiss first, then run bindingCallback, and ?.invoke skips a null callback.
        when (action) {
            0 -> {
                dialog.recordsAdapter?.invoke(true)
                dialog.dismiss()
            }
            1 -> {
                dialog.recordsAdapter?.invoke(false)
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                dialog.bindingCallback?.invoke()
            }
        }
    }
}
