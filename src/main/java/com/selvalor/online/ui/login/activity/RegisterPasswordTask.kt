/*
 * Does the same two jobs as LoginIpTask, for RegisterSetPasswordActivity, with the indices
 * swapped. Index 0 posts RegisterSetPasswordExtraProvider's index 1 to the UI thread, and any
 * other index fetches the public IP into lastLoginIp.
 */
package com.selvalor.online.ui.login.activity

import android.text.TextUtils
import android.util.Log
import com.meltelor.library_base.utils.CommonUtils
import utils.ViewUtils
// index selects which of the two actions this task runs
class RegisterPasswordTask(
    val activity: RegisterSetPasswordActivity,
    val index: Int
) : Runnable {
    
    override fun run() {
        when (index) {

            0 -> {
                ViewUtils.runOnUiThread(RegisterSetPasswordExtraProvider(activity, 1))
            }

            else -> {
                val ip = CommonUtils.fetchPublicIp(0, activity)
                // A null or empty IP returns before the assignment, leaving lastLoginIp unchanged.
                if (TextUtils.isEmpty(ip)) {
                    return
                }
                Log.d("上传IP为：", "外网IP$ip")
                activity.lastLoginIp = ip
            }
        }
    }
}
