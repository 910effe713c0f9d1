/*
 * Fetches, for one symbol, whether quote alerts are switched on and subscribed, and the list of
 * alert kinds to show in a subscribe dialog. Both requests run as coroutines on the main thread,
 * in a scope that is cancelled when the activity is destroyed. getSubscribeConfig reports the two
 * flags through the constructor callback. subscribe shows the dialog, and a pick starts the alert
 * form screen with the symbol and the chosen item. Each public call first cancels its own earlier
 * job, so only the latest request of each kind can deliver a result.
 */
package com.selvalor.online.ui.home.child.chart.help

import android.os.Bundle
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.SubscribeConfigBean
import com.selvalor.online.bean.SubscribeDetailBean
import com.selvalor.online.bean.SubscribeDetailItemBean
import com.selvalor.online.bean.request.SubscribeConfigRequestBean
import com.selvalor.online.ui.home.child.chart.MarketSubscribeActivity
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.dialog.MarketSubscribeDialog
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.selvalor.libframework.extraFunction.value.observeDestroy
import retrofit2.Call
import retrofit2.awaitNullable
import retrofit2.http.Body
import retrofit2.http.POST
import ssl.ApiClient

/**
 * Description:
 * 行情订阅帮助类
 */
class MarketSubscribeHelper(
    private val activity: BaseMvpActivity<*, *>,
    private val symbol: VarietiesBean.SymbolListBean,
    private val callback: (isSwitch: Boolean, isSubscribeOrUnsubscribe: Boolean) -> Unit
) :
    CoroutineScope {

    init {
        // Registers cancel() with the activity's destroy event; it cancels supervisorJob, which
        // stops any request still running here.
        activity.lifecycle.observeDestroy { cancel() }
    }

    /**
     * A SupervisorJob keeps a failure in one launched job from cancelling the other job or the
     * scope.
     */
    private val supervisorJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    interface SubscribeApiService {
        @POST("/quote-config")
        fun getSubscribeConfig(@Body body: SubscribeConfigRequestBean?): Call<BaseResponseBean<SubscribeConfigBean>?>?

        @POST("/quote-detail")
        fun getSubscribeDetail(@Body body: SubscribeConfigRequestBean?): Call<BaseResponseBean<SubscribeDetailBean>?>?
    }

    /**
     * The callback fires only when the response is ok, symbolCode is non-null and data is present;
     * in every other case nothing is reported.
     */
    private suspend fun resultSubscribeConfig(symbolCode: String?) {
        val call = ApiClient.create(SubscribeApiService::class.java).getSubscribeConfig(
            SubscribeConfigRequestBean(
                symbolCode,
            )
        )
        // 请求异常时按无结果处理
        val bean = try {
            call?.awaitNullable()
        } catch (e: Exception) {
            null
        }
        if (bean?.isOk == true) {
            symbolCode ?: return
            bean.data?.let { data ->
                val isSwitch = data.quoteSwitch == 1

                // Example: quoteSwitch 1 and isQuote 0 give callback(true, false); any value other
                // than 1, null included, counts as false.
                val isSubscribeOrUnsubscribe = data.isQuote == 1
                callback.invoke(isSwitch, isSubscribeOrUnsubscribe)
            }
        }
    }

    /**
     * Returns the data on success. On a failed response or an exception, it shows the server's
     * errors text, or the network-failed string when there is none, and returns null.
     */
    private suspend fun subscribeDetail(symbolCode: String?): SubscribeDetailBean? {
        val call = ApiClient.create(SubscribeApiService::class.java).getSubscribeDetail(
            SubscribeConfigRequestBean(
                symbolCode,
            )
        )
        // 请求异常时按无结果处理
        val bean = try {
            call?.awaitNullable()
        } catch (e: Exception) {
            null
        }
        return if (bean?.isOk == true) {
            bean.data
        } else {
            val errors = bean?.data?.errors
            val networkFailed = AppRes.getStringById(R.string.network_failed)
            CommonUtils.showToast(errors ?: networkFailed)
            null
        }
    }

    /**
     * These are kept apart so that repeating one request cancels only its own earlier run.
     */
    private var configJob: Job? = null
    private var subscribeJob: Job? = null

    fun getSubscribeConfig() {
        configJob?.cancel()
        configJob = launch(Dispatchers.Main) {
            resultSubscribeConfig(symbol.symbolName)
        }
    }

    fun subscribe() {
        subscribeJob?.cancel()
        subscribeJob = launch(Dispatchers.Main) {
            // Stops here when the detail request failed, because subscribeDetail has already shown
            // the toast.
            val detail = subscribeDetail(symbol.symbolName) ?: return@launch
            // The kinds of alert the server offers for the symbol; the one picked opens the alert form.
            MarketSubscribeDialog(symbol.symbolName, detail.list) {
                InternalJumpHelper.launchActivity(activity, MarketSubscribeActivity::class.java, Bundle().apply {
                    putParcelable("symbolBean", symbol)
                    putParcelable("subscribeDetailBean", it as SubscribeDetailItemBean?)
                })
            }.show(activity.supportFragmentManager, "MarketSubscribePopup")
        }
    }
}
