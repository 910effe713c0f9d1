/*
 * Click handler for UniversalPopup that dismisses first in both branches. It then calls callBack's
 * onConfirm for kind 0 or cancel for any other kind, and skips the call when callBack is null.
 */
package com.selvalor.online.widget.popup

import android.view.View

class UniversalPopupClickListener(val popup: UniversalPopup, val kind: Int) : Function1<View, Any?> {
    override fun invoke(it: View): Any? { return when(kind) {
        0 -> {
            popup.dismiss()
            popup.callBack?.onConfirm()
        }
        else -> {
            popup.dismiss()
            popup.callBack?.cancel()
        }
    }}
}
