package com.selvalor.online.ui.mine.wallet.helper

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.FinancialCouponsBean
import com.selvalor.online.ui.login.dialog.FunctionDispatcher
import com.selvalor.online.ui.mine.wallet.dialog.FinancialVoucherSuccessPopup
import com.selvalor.online.utils.ActivityStack
import com.selvalor.online.utils.ResourceUtils
import com.meltelor.library_base.utils.CommonUtils
import com.lxj.xpopup.core.BasePopupView
import common.CommonUtils as LifecycleUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import popup.PopupConfig
import retrofit2.await
import ssl.ApiClient
import utils.ViewUtils
import kotlin.coroutines.CoroutineContext

/**
 * Loads the member's financing coupons (the hedging account's interest vouchers) and shows the
 * coupon popups. Requests run on the main-thread scope of [rootJob]; a new load cancels the pending
 * one, and both stop when the activity is destroyed.
 */
class FinancialEventHelper(val activity: BaseActivity?) : CoroutineScope {

    val rootJob: CompletableJob = SupervisorJob()
    var pendingJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + rootJob

    init {
        LifecycleUtils.observeDestroy(activity?.lifecycle, { FunctionDispatcher(this, 24).invoke() })
    }

    /** The callback runs on the main thread with the coupons, or null when the request failed. */
    fun loadFinancialCoupons(callback: (FinancialCouponsBean?) -> Any?) {
        pendingJob?.cancel()
        pendingJob = launch { callback.invoke(getFinancialCoupons()) }
    }

    /**
     * Shows the success popup for the old-member coupon; onFinish runs when it is closed. Nothing is
     * shown without coupons, without an old-member coupon or without an activity.
     */
    fun showFinancialCoupons(coupons: FinancialCouponsBean?, onFinish: () -> Unit) {
        val bean = coupons?.oldCouponsBean ?: return
        val activity = activity ?: return
        val config = PopupConfig()
        config.isDestroyOnDismiss = false
        config.isDismissOnBackPressed = false
        config.isDismissOnTouchOutside = false
        val popupView: BasePopupView = FinancialVoucherSuccessPopup(activity, bean, onFinish)
        popupView.popupInfo = config
        popupView.show()
    }

    private suspend fun getFinancialCoupons(): FinancialCouponsBean? {
        val response = try {
            ApiClient.create(FinancialCouponsService::class.java).getFinancialCoupons().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (response?.isOk() == true) {
            return response.data
        }
        if (response != null && response.code == 403) {
            (ActivityStack.getTopActivity(false) as? BaseActivity)?.onError403()
        } else {
            CommonUtils.showToastIfNotNull(
                ViewUtils.messageOf(response?.error()) ?: ResourceUtils.getString(R.string.network_problem)
            )
        }
        return null
    }
}
