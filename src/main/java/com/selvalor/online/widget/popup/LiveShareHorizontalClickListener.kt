package com.selvalor.online.widget.popup

import android.view.View

// type selects which view of the popup this listener is bound to
class LiveShareHorizontalClickListener(val popup: LiveShareHorizontalPopup, val type: Int) : Function1<View, Any?> {

    /**
     * The return type is Any? because type 0 yields Unit while other types return onShareClick's
     * result.
     */
    override fun invoke(p0: View): Any? {
        return when (type) {
            0 -> {
                popup.dismiss()
                Unit
            }
            // The popup handles the tap in the listener it set on the view.
            else -> p0.performClick()
        }
    }

}
