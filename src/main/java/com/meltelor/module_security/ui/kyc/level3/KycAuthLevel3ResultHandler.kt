/*
 * Applies a result to the level-3 KYC screen, with the constructor's type deciding how the untyped
 * argument is cast. Type 0 stores the step status and sets the ID card, address and risk
 * assessment views from the list entries of types 2, 3 and 1. Type 1 unwraps a ResultState and
 * hands success to a new type 2 handler, which stores the auth info that KycAuthLevel3Action
 * reads.
 */
package com.meltelor.module_security.ui.kyc.level3

import com.meltelor.core.state.ResultState
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.ext.handleSuccessOrToast
import com.meltelor.module_security.bean.KycL3StepStatusBean
import com.meltelor.module_security.enums.VerifyStepStatus
import app.util.view.setGone
class KycAuthLevel3ResultHandler(private val activity: KycAuthLevel3Activity, private val type: Int): (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val result = p1 as KycL3StepStatusBean
                activity.stepStatus = result
                // A null list yields no entries, so all three views are hidden; without resubmit
                // the status is forced to FAILED_LIMIT whatever the server status is.
                val item = result.list?.firstOrNull { it.type == 2 }
                if (item != null) {
                    activity.mViewBind.viewIdCard.setVerifyStatus(if (item.resubmit) VerifyStepStatus.enumOfEquals(item.status) else VerifyStepStatus.FAILED_LIMIT)
                    // Auth info is requested only when the type 2 entry exists and level 1 is
                    // complete.
                    if (result.l1Complete) {
                        activity.viewModel.getKycAuthInfo(false)
                    }
                }else {
                    activity.mViewBind.viewIdCard.setGone()
                }
                val item3 = result.list?.firstOrNull { it.type == 3 }
                if (item3 != null) {
                    val status = if (item3.resubmit) VerifyStepStatus.enumOfEquals(item3.status) else VerifyStepStatus.FAILED_LIMIT
                    val item0 = result.list?.firstOrNull { it.type == 2 }
                    // Example: type 2 and type 3 entries that both have status -1 give FORBIDDEN
                    // even when resubmit is true.
                    activity.mViewBind.viewAddress.setVerifyStatus(if (item0 != null && item0.status == -1 && item3.status == -1) VerifyStepStatus.FORBIDDEN else status)
                }else {
                    activity.mViewBind.viewAddress.setGone()
                }
                val item1 = result.list?.firstOrNull { it.type == 1 }
                if (item1 != null) {
                    // Unlike the other two views, resubmit is ignored here.
                    val status = VerifyStepStatus.enumOfEquals(item1.status)
                    val item0 = result.list?.firstOrNull { it.type == 3 }
                    activity.mViewBind.viewRiskAssessment.setVerifyStatus(if (item0 != null && item0.status == -1 && item1.status == -1) VerifyStepStatus.FORBIDDEN else status)
                }else {
                    activity.mViewBind.viewRiskAssessment.setGone()
                }
            }

            1 -> {
                val result = p1 as ResultState<KycAuthInfoBean>
                activity.handleSuccessOrToast(result, KycAuthLevel3ResultHandler(activity, 2))
            }

            else -> {
                val info = p1 as KycAuthInfoBean
                activity.authInfo = info
            }
        }
    }
}
