/*
 * Fetches the current user and, if that succeeds, shows a wallet-open popup over the activity.
 * toWallet launches a Main-dispatcher coroutine on GlobalScope, keeps it in job, and has it call
 * getUser and then showPopup. getUser handles its own failures and returns null, which ends the
 * coroutine before any popup appears. showPopup stores the shown popup in popup, replacing the
 * previous one. At construction, an observer is registered to run DisposeAction on the activity's
 * destroy event.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BeanHelper
import com.selvalor.online.utils.cheesehub.CheeseHubUtil
import com.selvalor.online.widget.popup.WalletOpenPopup
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.utils.CommonUtils
import app.util.view.isTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import common.CommonUtils as LifecycleUtils
import retrofit2.await
import com.lxj.xpopup.core.PopupInfo
import ssl.ApiClient
import com.selvalor.online.utils.ResourceUtils
import java.lang.ref.WeakReference

/**
 * 打开钱包活动的弹窗控制器.
 */
class OpenWalletPopupHelper(
    context: BaseActivity,
    private val source: String
) {
    var job: Job? = null
    var popup: WalletOpenPopup? = null

    init {
        LifecycleUtils.observeDestroy(context.lifecycle) { DisposeAction(this, 9).invoke() }
    }

    /**
     * Any exception from await becomes a null response. If the response is OK, its data is
     * returned as a UserParentBean. A 403 code goes to the activity's onError403. Any other
     * failure shows the response's errors text, or the network-failed string if there is none.
     * Every failure path dismisses loading and returns null. The activity is reached only through
     * the weak reference, so these activity calls are skipped once it has been collected.
     */
    private suspend fun getUser(reference: WeakReference<BaseActivity>): UserParentBean? {
        val call = BeanHelper.resolveInstance(ApiClient.instance, OpenWalletApiService::class.java, "clazz", OpenWalletApiService::class.java)
            .getUser()
        val response = try {
            call.await() as BaseResponseBean<*>
        } catch (e: Exception) {
            null
        }
        if (response?.isOk().isTrue()) {
            return response?.data as UserParentBean?
        }
        if (response != null && response.code == 403) {
            reference.get()?.onError403()
        } else {
            // A null response, such as one from a thrown exception, leaves errors null, and the
            // toast then falls back to the network-failed string.
            val errors = (response?.data as UserParentBean?)?.errors
            CommonUtils.showToastIfNotNull(errors ?: ResourceUtils.getString(R.string.network_failed))
        }
        reference.get()?.dismissLoading()
        return null
    }

    /**
     * Does nothing when activity is null. The callback becomes the popup's positive-click
     * listener.
     */
    fun showPopup(activity: BaseActivity?, mode: Int, luckyDraw: String?, callback: ((Any?) -> Unit)?) {
        if (activity != null) {
            val popup0 = WalletOpenPopup(activity, mode, luckyDraw, source).also { popup1 ->
                popup1.setOnPositiveClickListener(callback)
            }
            // Any earlier popup gets dismiss() before the new one replaces it, so only the latest is
            // kept.
            popup?.dismiss()
            // With these settings, neither back press nor a touch outside closes the popup. It has
            // a shadow background and no blur, and the popup is kept after dismissal rather than
            // destroyed.
            popup0.popupInfo = PopupInfo().also { config ->
                config.autoDismiss = true
                config.atView = null
                config.popupAnimation = null
                config.hasBlurBg = false
                config.hasShadowBg = true
                config.popupPosition = null
                config.navigationBarColor = Int.MIN_VALUE
                config.isCenterHorizontal = false
                config.isRequestFocus = true
                config.isDestroyOnDismiss = false
                config.isDarkTheme = false
                config.isViewMode = false
                config.isDismissOnBackPressed = false
                config.isDismissOnTouchOutside = false
            }
            popup0.show()
            popup = popup0
        }
    }

    fun toWallet(context: BaseActivity, callback: ((Any?) -> Unit)?) {
        val token = CheeseHubUtil.token
        // Returns immediately when a token is present. The user fetch and the popup happen only
        // when the token is null or empty.
        if (!token.isNullOrEmpty()) return
        val weakRef = WeakReference(context)
        job = GlobalScope.launch(Dispatchers.Main) {
            // A null result ends the coroutine with no popup; getUser has already shown the error
            // and dismissed loading.
            getUser(weakRef) ?: return@launch
            weakRef.get()?.dismissLoading()
            // The popup is shown in mode 0 with no lucky-draw value, and the callback is passed
            // through as its positive-click listener.
            showPopup(context, 0, null, callback)
        }
    }

}
