/*
 * Shows the level-3 verification rows. On startup it requests the step status, and it observes
 * step status and auth info through handlers bound to this activity. It also collects the shared
 * refresh events. In handleSavedState each row's buttons receive a KycAuthLevel3Action built
 * around this activity.
 */
package com.meltelor.module_security.ui.kyc.level3

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.selvalor.online.ui.assets.fagment.AssetsFlowCollector
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.module_security.bean.KycL3StepStatusBean
import com.meltelor.module_security.databinding.ActivityKycAuthLevel3Binding
import com.meltelor.module_security.ui.bankcard.ObserverFunctionWrapper
import com.meltelor.module_security.vm.KcyViewModel
import kotlinx.coroutines.launch
import app.scope.SharedViewModels

/**
 * Shows the level-3 status, with separate rows for the ID card, address and risk assessment.
 */
class KycAuthLevel3Activity : BaseActivity<KcyViewModel, ActivityKycAuthLevel3Binding>() {
    var stepStatus: KycL3StepStatusBean? = null
    var authInfo: KycAuthInfoBean? = null

    override fun createObserver() {
        viewModel.stepStatusEvent.observe(this, ObserverFunctionWrapper(KycAuthLevel3ResultHandler(this, 0), 2))

        viewModel.kycAuthInfo.observe(this, ObserverFunctionWrapper(KycAuthLevel3ResultHandler(this, 1), 2))

        // collect suspends for as long as the flow keeps emitting, so it runs in its own
        // coroutine. Because that coroutine lives in lifecycleScope, it is cancelled when the
        // activity is destroyed.
        val events = SharedViewModels.getEventViewModel().refreshEvent.events
        lifecycleScope.launch {
            events.collect(AssetsFlowCollector(this@KycAuthLevel3Activity, 9))
        }
    }

    override fun initView() {
        viewModel.getKycL3StepStatusNotCheck(true)
    }

    override fun handleSavedState(state: Bundle?) {
        // Each row's primary and secondary actions are separate KycAuthLevel3Action instances,
        // both bound to this activity.
        mViewBind.viewIdCard.primaryAction = KycAuthLevel3Action(this, 2)
        mViewBind.viewIdCard.secondaryAction = KycAuthLevel3Action(this, 3)

        mViewBind.viewAddress.primaryAction = KycAuthLevel3Action(this, 0)
        mViewBind.viewAddress.secondaryAction = KycAuthLevel3Action(this, 1)

        // The risk-assessment row only gets a verify action and no customer action.
        mViewBind.viewRiskAssessment.primaryAction = KycAuthLevel3Action(this, 4)
    }
}
