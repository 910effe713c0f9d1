package com.selvalor.online.utils

import android.app.Activity
import com.meltelor.library_base.bean.IdentifyInfoBean
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.UniversalPopup

/**
 * The button of the identity prompt shown before a withdrawal. Without identity info, or with
 * status -1 (not started) or 2 (rejected), it opens the certification; status 0 (under review)
 * only closes the prompt.
 */
class IdentityPopupListener(
    private val identifyInfo: IdentifyInfoBean?,
    private val status: Int?,
    private val activity: Activity
) : UniversalPopup.CallBack {

    override fun onConfirm() {
        if (identifyInfo == null || status == -1 || status == 2) {
            InternalJumpHelper.openCertification(activity)
        }
    }
}
