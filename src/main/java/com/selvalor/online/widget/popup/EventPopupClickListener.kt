/*
 * Click handler for EventPopup: kind 0 passes the clicked view to onConfirmClick, with
 * EventPopup's companion object as the receiver in scope. Any other kind calls callBack's cancel
 * and dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View

class EventPopupClickListener(val popup: EventPopup, val kind: Int) : Function1<View, Any> {
    override fun invoke(it: View): Any { return when(kind) {
        0 -> with(EventPopup) { popup.onConfirmClick(it) }
        else -> {
            popup.callBack?.cancel()
            popup.dismiss()
        }
    }}
}
