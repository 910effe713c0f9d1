/*
 * Runs a one-tap activation of the hedging account for an activity. A debounced tap launches a
 * coroutine on the main thread that shows loading, awaits the activation API and dismisses
 * loading. It then shows a UniversalPopup: on success it posts EVENT_HEDGING_ACCOUNT_OPEN and
 * offers a transfer. On failure it shows the server's error text or a network failure message. The
 * helper is its own CoroutineScope with a SupervisorJob, cancelled when the activity's lifecycle
 * reports destruction, so later launches start already cancelled.
 */
package com.selvalor.online.utils.helper

import app.events.EventHelper
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.widget.popup.UniversalPopup
import com.meltelor.library_base.network.response.ErrorBean
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import common.CommonUtils
import app.analytics.NamedValue
import app.util.view.orFalse
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ssl.ApiClient
import com.selvalor.online.utils.ResourceUtils
import retrofit2.await

/**
 * 对冲账号激活助手
 */
class HedgingAccountActivationHelper(
    @JvmField val activity: BaseActivity?
) : CoroutineScope {
    
    /**
     * A SupervisorJob keeps one failed activation from cancelling the scope; only cancel() from
     * the destroy observer ends it.
     */
    private val coroutineContextHolder: CoroutineContext = SupervisorJob()
    
    /**
     * Work is dispatched on Main because the loading calls and the popup touch views.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineContextHolder
    
    // 防抖处理
    private var activationJob: Job? = null
    /**
     * The time of the last accepted tap. Rejected taps don't update it, and abs also rejects times
     * that fall within 1000 ms before it.
     */
    private var lastActivationTime = 0L
    
    /**
     * On the failure path, a response code equal to this value switches the confirm button to
     * go_recharge.
     */
    @JvmField val successResultCode = 1004
    
    // 页面销毁时取消协程
    init {
        // Ties the scope's lifetime to the activity, so a request still pending when the page is
        // destroyed never shows a popup.
        CommonUtils.observeDestroy(activity?.lifecycle) { cancel() }
    }
    
    /**
     * 激活对冲账号
     * 
     * 防止重复点击
     */
    fun activationHedgingAccount() {
        // 防抖：1秒内只允许一次点击
        if (abs(ResourceUtils.currentTimeMillis() - lastActivationTime) < 1000L) {
            // Taps at 0, 600 and 1200 ms start activations at 0 and 1200 only, because 600 is
            // under 1000 ms after the accepted tap.
            return
        }
        // The tap is recorded before the launch, so a tap arriving while the request is still
        // pending can pass the debounce once 1000 ms have gone by.
        lastActivationTime = ResourceUtils.currentTimeMillis()
        
        // 取消之前的任务
        activationJob?.cancel()
        
        // 启动激活流程
        activationJob = launch {
            // 显示加载状态
            activity?.showLoading()
            // Suspends until the request finishes. If a newer tap has cancelled this job
            // meanwhile, the rethrown cancellation ends it before any popup is shown.
            getHedgingAccountActivation()
        }
    }
    
    /**
     * 激活对冲账号的完整流程（协程实现）
     */
    private suspend fun getHedgingAccountActivation() {
        // 调用网络请求
        val model = fetchHedgingAccountActivation()
        
        // 隐藏加载状态并处理结果
        activity?.let { a ->
            a.dismissLoading()
            
            // Each popup gets a fresh PopupInfo with its default settings.
            val popupInfo = PopupInfo()
            
            // A null model makes isOk null, which orFalse turns into the failure branch.
            val popupView: BasePopupView = if (model?.isOk().orFalse()) {
                // 激活成功
                EventHelper.post(NamedValue("EVENT_HEDGING_ACCOUNT_OPEN"))
                // The success text embeds the formatted version string as a span coloured
                // colorPrimaryBlue without underline, and tapping that span does nothing. The
                // confirm action goes to HedgingTransferCallback.
                UniversalPopup(
                    mContext = a,
                    iconRes = R.drawable.ic_deal_success,
                    title = ResourceUtils.getString(R.string.hedging_account_success_title),
                    content = ResourceUtils.getString(R.string.hedging_account_success_content).run {
                        AppRes.createClickableSpans(
                            AppRes.getFormattedString(
                                R.string.hedging_account_success_content_version_content,
                                AppRes.getFormattedString(R.string.hedging_account_success_content_version, "1.8.71")
                            ),
                            AppRes.getFormattedString(R.string.hedging_account_success_content_version, "1.8.71") to {},
                            color = CommonUtils.getColor(R.color.colorPrimaryBlue),
                            isShowUnderLine = false,
                        )
                    },
                    confirm = ResourceUtils.getString(R.string.to_transfer),
                    callBack = HedgingTransferCallback(this)
                )
            } else {
                // 激活失败
                val isSuccess = successResultCode == io.reactivex.internal.observers.ValueFormatUtils.toInt(model?.code)
                // The content is model.data.errors, falling back to network_failed when the model
                // or its errors are null. BindingCallback receives the model, which may be null.
                UniversalPopup(
                    mContext = a,
                    iconRes = R.drawable.ic_activation_failed,
                    title = AppRes.getStringById(R.string.hedging_account_fail_title),
                    content = model?.data?.errors
                        ?: ResourceUtils.getString(R.string.network_failed),
                    confirm = AppRes.getStringById(if (isSuccess) R.string.go_recharge else R.string.confirm),
                    callBack = BindingCallback(this, model, a)
                )
            }
            popupView.popupInfo = popupInfo
            // Shown only while the activity reference is non-null; with a null activity the result
            // is fetched and discarded.
            popupView.show()
        }
    }
    
    /**
     * 获取对冲账号激活状态（协程实现）
     * 
     * @return 激活结果响应对象，失败时返回 null
     */
    private suspend fun fetchHedgingAccountActivation(): BaseResponseBean<ErrorBean>? {
        // A null call returns null without a request, and the caller then shows the failure popup.
        val call = ApiClient.create(HedgingAccountActivationApiService::class.java)
            .getHedgingAccountActivation() ?: return null
        return try {
            // Any exception from await other than cancellation maps to null, and the caller then
            // shows network_failed as the content.
            call.await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled job stops instead of showing the
            // failure popup.
            throw e
        } catch (e: Exception) {
            // 失败返回 null，UI 控制在结果中处理
            null
        }
    }
}
