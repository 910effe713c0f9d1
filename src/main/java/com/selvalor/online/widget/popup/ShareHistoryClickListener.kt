package com.selvalor.online.widget.popup

import android.view.View

// type selects which view of the popup this listener is bound to
class ShareHistoryClickListener(val popup: ShareHistoryPopup, val type: Int) : Function1<View, Any?> {
    /**
     * Types 0 and 1 return the share or save result. Other types call d() and yield Unit.
     */
    override fun invoke(p0: View): Any? {
        return when (type) {
            // The popup handles the tap in the listener it set on the view.
            0, 1 -> p0.performClick()
            else -> {
                popup.dismiss()
                Unit
            }
        }
    }
}
