/*
 * Runs one of two setup jobs on the register screens, selected by `caseIndex`. Case 0 queues a
 * scroll of the register form to its bottom through `ViewUtils.runWhenReady`. Any other index
 * fetches the public IP and stores it on the verify activity, where it is sent later as the
 * last-login IP. The activity's cast must match the case.
 */
package com.selvalor.online.ui.login.activity

import android.text.TextUtils
import android.util.Log
import com.selvalor.online.base.activity.BaseMvpActivity
import com.meltelor.library_base.utils.CommonUtils
import utils.ViewUtils

class RegisterInitTask(
    @JvmField val activity: BaseMvpActivity<*, *>,
    @JvmField val caseIndex: Int
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val senderWithDelay = RegisterValueSupplier(activity as RegisterActivity, 2)
                // The supplier's case 2 does the scroll; only the timing is delegated here.
                senderWithDelay.let { ViewUtils.runWhenReady(it) }
            }
            else -> {
                val validIp = CommonUtils.fetchPublicIp(0, activity as RegisterEmailVerifyActivity)
                // An empty IP is not stored, so `publicIp` keeps its previous value.
                if (!TextUtils.isEmpty(validIp)) {
                    Log.d("\u4e0a\u4f20IP\u4e3a\uff1a", "\u5916\u7f51IP$validIp")
                    (activity as RegisterEmailVerifyActivity).publicIp = validIp
                }
            }
        }
    }
}
