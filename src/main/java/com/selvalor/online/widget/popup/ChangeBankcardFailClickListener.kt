/*
 * Click handler for ChangeBankcardFailPopup in which kind picks the callback: 0 calls onConfirm, 1
 * calls cancel and any other value calls close. Each call is skipped when callBack is null, and
 * every branch then dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View

class ChangeBankcardFailClickListener(val popup: ChangeBankcardFailPopup, val kind: Int) : Function1<View, Any> {
    override fun invoke(it: View): Any { return when(kind) {
        0 -> {
            popup.callBack?.onConfirm()
            popup.dismiss()
        }
        1 -> {
            popup.callBack?.cancel()
            popup.dismiss()
        }
        else -> {
            popup.callBack?.close()
            popup.dismiss()
        }
    }}
}
