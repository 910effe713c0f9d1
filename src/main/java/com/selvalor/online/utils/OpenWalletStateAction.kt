/*
 * Gates a wallet action on the current user's identity status and binding records. Being a () ->
 * Unit, it can be passed wherever a plain callback is expected, and it runs its checks only when
 * invoked.
 */
package com.selvalor.online.utils

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.mine.child.BindingVerificationActivity
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UserHelper
import java.util.Objects

internal class OpenWalletStateAction(
    private val base: BaseActivity,
    private val list: List<BindingRecordBean.ListBean>
) : () -> Unit {

    override fun invoke() {
        val currentUser = UserHelper.getCurrentUser()
        // The status is null when there is no current user or no identity info, and that case is
        // handled the same as -1.
        var state = currentUser?.identifyInfo?.getStatus()
        if (state == null || state == -1) {
            // 实名认证没有 或者 不通过
            ToastUtils.show(getStringById(R.string.real_name_no_identify))
            InternalJumpHelper.openCertification(base)
        } else {
            val failedStatus = IdentifyStatusHelper.failedStatus()
            val waitingStatus = IdentifyStatusHelper.waitingStatus()
            // The branches are tried in order, so the failed status is matched before the waiting
            // status. Both the failed status and a missing status send the user to certification,
            // while the waiting status only shows a message.
            when (state) {
                failedStatus -> {
                    // 实名认证未通过，无法提交！
                    ToastUtils.show(getStringById(R.string.real_name_fail_identify))
                    InternalJumpHelper.openCertification(base)
                }
                waitingStatus -> {
                    // 实名认证等待审核中，请耐心等候
                    ToastUtils.show(getStringById(R.string.real_name_waiting_identify))
                }
                else -> {
                    // Only records of type 2 act here, and status 0 and status 1 each show their
                    // own message before opening BindingVerificationActivity. Because forEach is
                    // inline, the return leaves invoke itself, so only the first matching record
                    // acts, and nothing happens when no record matches.
                    list.forEach {
                        if (it.type == 2 && it.status == 0) {
                            getStringById(R.string.email)
                            ToastUtils.show(ResourceUtils.getString(R.string.not_certified))
                            Objects.toString(Unit)
                            base.launchActivity(BindingVerificationActivity::class.java)
                            return
                        } else if (it.type == 2 && it.status == 1) {
                            getStringById(R.string.email)
                            ToastUtils.show(ResourceUtils.getString(R.string.inactivated))
                            Objects.toString(Unit)
                            base.launchActivity(BindingVerificationActivity::class.java)
                            return
                        }
                    }
                }
            }
        }
    }
}
