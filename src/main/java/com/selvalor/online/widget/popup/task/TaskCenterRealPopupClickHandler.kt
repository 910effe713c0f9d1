package com.selvalor.online.widget.popup.task

import android.view.View
import com.selvalor.online.utils.helper.InternalJumpHelper

// mode 0 opens the jump target before dismissing; any other mode only dismisses
class TaskCenterRealPopupClickHandler(private val popup: TaskCenterRealPopup, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Every mode besides 0, negatives included, takes the else branch, so a new mode needs its
        // own branch.
        when (mode) {
            0 -> {
                InternalJumpHelper.openBonusEvent(popup.mContext, null, null)
                popup.dismiss()
            }

            else -> {
                popup.dismiss()
            }
        }
    }
}
