/*
 * Submits a bonus-event payment and sends the user to the returned payment page. getBonusEventPay
 * shows the activity's loading indicator, cancels any earlier request and launches bonusEventPay
 * on the main thread, which posts the pay request with order and password headers. Depending on
 * the response, it opens the pay URL externally or in WebActivity and then finishes the activity,
 * routes away on code 1023, or shows the server's error. The activity is held for the helper's
 * lifetime, and its destruction cancels the pending job.
 */
package com.selvalor.online.ui.mine.bonus.helper

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.api.Apis
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.PayBean
import com.selvalor.online.bean.PaymentChannelBean
import com.selvalor.online.bean.request.PayRequestBean
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.utils.CommonUtils
import app.util.view.isTrue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.selvalor.libframework.extraFunction.value.observeDestroy
import ssl.ApiClient as RetrofitManager
import com.selvalor.online.utils.extra.getResString
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import router.ActivityRouter

class BonusEventPayHelper(private val activity: BaseMvpActivity<*, *>) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    private val supervisorJob: Job

    private var job: Job? = null

    init {
        // stop the running request once the activity is destroyed
        activity.lifecycle.observeDestroy {
            job?.cancel()
        }
        supervisorJob = SupervisorJob()
    }

    /**
     * The third parameter is sent as the payPassword header, and getBonusEventPay passes the pay
     * password in it; appInfo is always "APP".
     */
    internal suspend fun bonusEventPay(
        payRequest: PayRequestBean?,
        orderNo: String?,
        taskType: String?
    ) {
        val call = RetrofitManager.instance.create(BonusEventPayApiService::class.java)
            .pay(payRequest, orderNo, taskType, "APP")
        val response = try {
            call?.await()
        } catch (e: Exception) {
            // A cancelled call leaves the loading indicator alone; when a newer getBonusEventPay
            // call caused the cancel, it has already shown loading for its own request.
            if (e !is CancellationException) activity.dismissLoading()
            return
        }

        activity.dismissLoading()

        // An ok response without data only dismisses loading and does nothing else.
        if (response?.isOk().isTrue()) {
            response?.data?.let {
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "recharge_goto_web"
                )
                if (it.isExternalWeb.isTrue()) {
                    CommonUtils.openUrl(
                        activity,
                        it.payUrl
                    )
                } else {
                    val bundle = Bundle()
                    // The no-head flag is stored with the key as its own value; web_url and
                    // web_title are always set.
                    if (it.isNoHead.isTrue()) bundle.putString(
                        "web_no_head",
                        "web_no_head"
                    )
                    bundle.putString(
                        "web_url",
                        it.payUrl
                    )
                    bundle.putString(
                        "web_title", R.string.recharge.getResString()
                    )
                    activity.startActivity(WebActivity::class.java, bundle)
                }
                // The activity finishes after either route to the pay page.
                activity.finish()
            }
        } else if (response != null && response.code == 1023) {
            ActivityRouter.route(activity)
        } else if (!response?.error().isNullOrEmpty()) {
            CommonUtils.showLongToast(response?.error() ?: "")
        }
    }

    fun getBonusEventPay(
        payListBean: PaymentChannelBean.PayBean.PayListBean?,
        posId: String?,
        walletTypeSelection: WalletTypeSelection?,
        orderNo: String?,
        payPassword: String?
    ) {
        // Loading is shown before the old job is cancelled, and bonusEventPay dismisses it on
        // every path except cancellation.
        activity.showLoading()
        job?.cancel()
        job = launch(Dispatchers.Main) {
            bonusEventPay(
                PayRequestBean(
                    payListBean,
                    posId,
                    walletTypeSelection
                ), orderNo,
                payPassword
            )
        }
    }

    interface BonusEventPayApiService {
        @POST(Apis.URL_BONUS_EVENT_CHECK_PAY)
        fun pay(
            @Body request: PayRequestBean?,
            @Header("orderNo") orderNo: String?,
            @Header("payPassword") payPassword: String?,
            @Header("appInfo") appInfo: String?
        ): Call<BaseResponseBean<PayBean?>?>?
    }
}
