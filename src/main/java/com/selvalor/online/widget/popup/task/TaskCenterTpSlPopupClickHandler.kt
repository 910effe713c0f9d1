package com.selvalor.online.widget.popup.task

import android.view.View

// mode 0 runs the confirm callback before dismissing; any other mode only dismisses
class TaskCenterTpSlPopupClickHandler(private val popup: TaskCenterTpSlPopup, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // onConfirm is nullable; when it is unset, mode 0 behaves like any other mode.
                popup.onConfirm?.invoke()
                popup.dismiss()
            }

            else -> {
                popup.dismiss()
            }
        }
    }
}
