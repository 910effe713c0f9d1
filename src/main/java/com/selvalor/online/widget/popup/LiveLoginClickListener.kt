package com.selvalor.online.widget.popup

import android.view.View

// type selects which button of the popup this listener handles
class LiveLoginClickListener(val popup: LiveLoginPopup, val type: Int) : Function1<View, Unit> {

    /**
     * Only type 0 invokes listener, and it does so before d(). Any other type only calls d().
     */
    override fun invoke(p0: View) {
        when (type) {
            0 -> {
                popup.listener?.invoke()
                popup.dismiss()
            }
            else -> popup.dismiss()
        }
    }
}
