package com.selvalor.online.widget.popup

import android.view.View

class LiveShareClickHandler(
    private val popup: LiveSharePopup,
    private val branch: Int
) : (View) -> Any {
    /**
     * Branch 0 calls d(); any other branch passes the clicked view to onShareClick.
     */
    override fun invoke(p1: View): Any = when (branch) {
        0 -> popup.dismiss()
        // The popup handles the tap in the listener it set on the view.
        else -> p1.performClick()
    }
}
