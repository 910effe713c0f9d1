/*
 * Click handler for GuideFindPopup: kind 0 runs its listener, if one is set, and then dismisses,
 * while other kinds only dismiss.
 */
package com.selvalor.online.widget.popup

import android.view.View

class GuideFindClickListener(val popup: GuideFindPopup, val kind: Int) : Function1<View, Any> {
    override fun invoke(it: View): Any { return when(kind) {
        0 -> {
            popup.listener?.invoke()
            popup.dismiss()
        }
        else -> popup.dismiss()
    }}
}
