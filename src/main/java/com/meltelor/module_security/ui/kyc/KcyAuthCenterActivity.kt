/*
 * Shows the signed-in user's identity verification center and starts the level-1, level-2 and
 * level-3 verification flows. initView asks the view model for the verification info and the
 * level-3 step status. initData routes both results to KcyAuthStateHandler instances, which fill
 * the views. The handler also stores the loaded info in authInfo, which navigateToLevel2 then
 * reads. The avatar and name come straight from the current user. A shared app-wide event flow is
 * collected for as long as the activity's lifecycle scope is active.
 */
package com.meltelor.module_security.ui.kyc

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.image.loadUrlWithOptions
import app.scope.SharedViewModels
import app.util.view.setHorizontalAdapter
import com.selvalor.online.mvp.presenter.ActionDispatcher
import com.selvalor.online.ui.assets.fagment.AssetsFlowCollector
import com.selvalor.online.widget.popup.live.PopupActionInvoker
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.bean.KycAuthInfoBean
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.module_security.R
import com.meltelor.module_security.adapter.KycAddressFilesRvAdapter
import com.meltelor.module_security.databinding.ActivityKcyAuthCenterBinding
import com.meltelor.module_security.ui.bankcard.ObserverFunctionWrapper
import com.meltelor.module_security.vm.KcyViewModel
import com.meltelor.module_security.vm.KcyViewModel.Companion.refreshStepStatus
import com.therouter.TheRouter
import kotlinx.coroutines.launch

class KcyAuthCenterActivity : BaseActivity<KcyViewModel, ActivityKcyAuthCenterBinding>() {

    companion object {
         const val PLACEHOLDER_CODE = 0
    }

    override fun initData() {
        // Info results go to handler action 1, which ends the pull-to-refresh and then hands the
        // state on to action 3 for display.
        viewModel.kycAuthInfo.observe(
            this,
            ObserverFunctionWrapper(KcyAuthStateHandler(this, 1), 1)
        )
        // Step-status results go to handler action 2, which builds the level-3 next-step card.
        viewModel.stepStatusEvent.observe(
            this,
            ObserverFunctionWrapper(KcyAuthStateHandler(this, 2), 1)
        )
        val sharedFlow = SharedViewModels.getEventViewModel().eventBus.events
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            sharedFlow.collect(AssetsFlowCollector(this@KcyAuthCenterActivity, 7))
        }
    }

    override fun handleSavedState(savedInstanceState: Bundle?) {
        mViewBind.headerBar.setOnRightIcon1ClickListener { PopupActionInvoker(this, 17)() }

        mViewBind.refreshLayout.setOnRefreshListener(ActionDispatcher(this, 20))
        mViewBind.addressPhotoList.setHorizontalAdapter(addressFilesAdapter)
        addressFilesAdapter.addOnItemChildClickListener(R.id.iv_review, KcyAddressItemClickListener())
        // With no current user, only the profile header stays unfilled, because every listener
        // above is already attached.
        val userInfo = UserHelper.getCurrentUser() ?: return
        mViewBind.ivUserAvatar.loadUrlWithOptions(
            userInfo.fullAvatar,
            R.drawable.ic_default_avatar,
            R.drawable.ic_default_avatar,
            RequestOptions.bitmapTransform(CircleCrop())
        )
        // A null or empty nickname falls back to the mobile number.
        mViewBind.userNameText.text =
            userInfo.getNickname().takeIf { it.isNullOrEmpty().not() }
                ?: userInfo.getMobile()
    }

    override fun initView() {
        // Both requests report back through the observers registered in initData.
        viewModel.getKycAuthInfo(true)
        viewModel.refreshStepStatus()
    }

    /**
     * Shared with handler action 3, which submits the address-proof image list to it.
     */
    val addressFilesAdapter by lazy { KycAddressFilesRvAdapter() }

    /**
     * Set by handler action 3 each time the info loads, and null until then.
     */
    var authInfo: KycAuthInfoBean? = null

    fun navigateToLevel2() {
        // Before any info has loaded, the level-2 navigation is skipped silently.
        val info = authInfo ?: return
        TheRouter.build("https://selvalor.com/security/kycAuthLevel2")
            .apply {
                extras.putString("bundle_key_1", info.areaCode)
                extras.putString("bundle_key_2", info.name)
            }
            .navigation(this)
    }
}
