package com.selvalor.online.utils.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.RechargeCashListBean
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.http.POST

/**
 * Subclasses must supply coroutineContext, which launch below runs in.
 */
abstract class RechargeCashListHelper : CoroutineScope {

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
