package com.selvalor.online.widget.popup

import android.view.View

// type selects which view of the popup this listener is bound to
class ShareHistoryClickListener(val popup: ShareHistoryPopup, val type: Int) : Function1<View, Any?> {
    /**
     * Types 0 and 1 return the share or save result. Other types call d() and yield Unit.
     */
    override fun invoke(p0: View): Any? {
        return when (type) {
            0 -> ShareHistoryPopup.onShareClick(popup, p0)
            1 -> ShareHistoryPopup.onSaveClick(popup, p0)
            else -> {
                popup.dismiss()
                Unit
            }
        }
    }
}
