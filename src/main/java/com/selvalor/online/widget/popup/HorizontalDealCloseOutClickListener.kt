/*
 * Handles taps on a HorizontalDealCloseOutPopup, with the constructor's mode picking the
 * behaviour: mode 0 only dismisses the popup, and any other mode dismisses it and then opens the
 * recharge screen through InternalJumpHelper.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.InternalJumpHelper

class HorizontalDealCloseOutClickListener(val popup: HorizontalDealCloseOutPopup, val mode: Int) : View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when(mode) {
                                           0 -> {
                                               popup.dismiss()
                                           }
                                           else -> {
                                               popup.dismiss()
                                               // The jump needs a BaseActivity, so with any other
                                               // kind of context the popup closes and nothing
                                               // opens.
                                               if (popup.context is BaseActivity) {
                                                   InternalJumpHelper.openRechargeDetailed(popup.context as BaseActivity)
                                               }
                                           }
                                       }
    }
}
