/*
 * Handles the logout popup: the cancel callback sends the account-deletion request, and the
 * confirm callback does nothing.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.R
import com.selvalor.online.widget.popup.LogoutPopup
import common.CommonUtils
import com.selvalor.online.utils.ResourceUtils
class LogoutCallback(private val activity: LogoutActivity) : LogoutPopup.CallBack {
    override fun onConfirm() {
    }

    override fun cancel() {
        val eventText = activity.binding.reasonInput.text?.toString()?.trim()?.toString()
        val eventRemark = activity.binding.emailInput.text?.toString()?.trim()?.toString()
        // A selected reason id and the email field are required; the reason text may be empty and
        // is passed on as it is.
        if (activity.selectedId == null || eventRemark.isNullOrEmpty()) {
            CommonUtils.showShortToast(ResourceUtils.getString(R.string.please_complete_information))
            return
        }
        activity.mPresenter?.deleteAccount(eventText, eventRemark, activity.selectedId)
    }
}
