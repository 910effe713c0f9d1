package com.selvalor.online.utils.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.RechargeCashListBean
import com.selvalor.libframework.extraFunction.value.observeDestroy
import com.selvalor.online.base.activity.BaseActivity
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.http.POST

/**
 * Runs on the main thread under its own job, which ends with [activity].
 */
class RechargeCashListHelper(activity: BaseActivity) : CoroutineScope {

    /**
     * 获取充值现金列表
     */

    private interface RechargeCashListApiService {

        /**
         * The request sends no body, and the reply wraps RechargeCashListBean in BaseResponseBean.
         */
        @POST("/msa/api-funds/firebase-analytics/acr/recharge-stat")
        fun getRechargeCashList(
        ): Call<BaseResponseBean<RechargeCashListBean>>?

        companion object
    }

    private var job: Job? = null

    private val parentJob: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    init {
        activity.lifecycle.observeDestroy { close() }
    }

    /** The older mine tab's name for [getRechargeCashList]. */
    fun request() = getRechargeCashList()

    fun getRechargeCashList(){
        // Keeping the Job lets close cancel this request.
        job = launch {
            resultRechargeCashList()
        }
    }

    private suspend fun resultRechargeCashList(){
    }

    // Cancels the running request and the helper's own job
    private val close: () -> Unit = {
        job?.cancel()
        parentJob.cancel()
    }

}
