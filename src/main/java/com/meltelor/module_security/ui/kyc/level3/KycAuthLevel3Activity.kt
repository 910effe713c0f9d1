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
 * Shows the level-3 status, with separate views for the unverified, failed and reviewing states.
 */
class KycAuthLevel3Activity : BaseActivity<KcyViewModel, ActivityKycAuthLevel3Binding>() {
    var stepStatus: KycL3StepStatusBean? = null
    var authInfo: KycAuthInfoBean? = null

    override fun createObserver() {
        viewModel.examplesLiveData.observe(this, ObserverFunctionWrapper(KycLevel3Callback(this, 0), 2))

        viewModel.kycAuthInfo.observe(this, ObserverFunctionWrapper(KycLevel3Callback(this, 1), 2))

        // Shared events are collected in lifecycleScope, so collection is cancelled when the
        // activity is destroyed.
        val events = SharedViewModels.getEventViewModel().eventHolder.sharedFlow
        lifecycleScope.launch {
            events.collect(AssetsFlowCollector(this@KycAuthLevel3Activity, 9))
        }
    }

    override fun initView() {
        viewModel.getKycL3StepStatusNotCheck(true)
    }

    override fun handleSavedState(state: Bundle?) {
        mViewBind.unverifiedView.goVerifyAction = KycLevel3Action(this, 2)
        mViewBind.unverifiedView.goCustomerAction = KycLevel3Action(this, 3)

        mViewBind.failedView.goVerifyAction = KycLevel3Action(this, 0)
        mViewBind.failedView.goCustomerAction = KycLevel3Action(this, 1)

        // The reviewing view only gets a verify action and no customer action.
        mViewBind.reviewingView.goVerifyAction = KycLevel3Action(this, 4)
    }
}
