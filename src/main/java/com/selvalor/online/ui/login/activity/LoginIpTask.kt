/*
 * For LoginActivity, index 0 fetches the public IP and stores it as lastLoginIp. Any other index
 * posts LoginActivityProvider's index 5, the scroll-to-bottom action, to the UI thread.
 */
package com.selvalor.online.ui.login.activity

import android.text.TextUtils
import android.util.Log
import com.meltelor.library_base.utils.CommonUtils
import utils.ViewUtils
// index selects which of the two actions this task runs
class LoginIpTask(
    val activity: LoginActivity,
    val index: Int
) : Runnable {
    
    override fun run() {
        when (index) {

            0 -> {
                val ip = CommonUtils.fetchPublicIp(0, activity)
                // A null or empty IP returns early, so lastLoginIp keeps its previous value.
                if (TextUtils.isEmpty(ip)) {
                    return
                }
                Log.d("上传IP为：", "外网IP$ip")
                activity.lastLoginIp = ip!!
            }

            else -> {
                ViewUtils.runOnUiThread(LoginActivityProvider(activity, 5))
            }
        }
    }
}
