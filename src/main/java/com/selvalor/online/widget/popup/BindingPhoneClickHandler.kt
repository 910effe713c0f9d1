/*
 * Click handler for the phone-binding popup: branch 0 closes it, and any other branch asks
 * BindingRecordHelper to register the device id, passing a BindingPhoneAction with branch 1 as the
 * action.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.BindingRecordHelper

class BindingPhoneClickHandler(
    private val popup: BindingPhonePopup,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (branch) {
            0 -> popup.dismiss()
            else -> BindingRecordHelper.registerDeviceId(
                popup.mContext as? BaseActivity,
                android.support.v4.media.TextHelper.intBundle(0, "register_type"),
                BindingPhoneAction(popup, 1)
            )
        }
    }
}
