/*
 * Click handler for NotDemoPopup: kind 0 runs the listener's onDismiss and any other kind runs its
 * onConfirm. A callback is skipped when the listener or the function is null, and both branches
 * then dismiss.
 */
package com.selvalor.online.widget.popup

import android.view.View

class NotDemoPopupClickListener(val popup: NotDemoPopup, val kind: Int) : Function1<View, Any> {
    override fun invoke(it: View): Any { return when(kind) {
        0 -> {
            popup.listener?.onDismiss?.invoke()
            popup.dismiss()
        }
        else -> {
            popup.listener?.onConfirm?.invoke()
            popup.dismiss()
        }
    }}
}
