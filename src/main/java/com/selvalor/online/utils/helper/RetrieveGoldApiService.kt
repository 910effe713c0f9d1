package com.selvalor.online.utils.helper

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.DemoConfigBean
import com.selvalor.online.bean.request.RetrieveGoldRequestBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 模拟金: the demo config and the daily top-up, each in the MT4 form and the /v5 MT5 form.
 */
interface RetrieveGoldApiService {
    @POST("/demo-config")
    fun getDemoConfig(): Call<BaseResponseBean<DemoConfigBean>>

    @POST("/v5/demo-config")
    fun getDemoConfigToMt5(): Call<BaseResponseBean<DemoConfigBean>>

    @POST("/gold/new-retrieve-daily/custom-amount")
    fun getRetrieveGold(@Body bean: RetrieveGoldRequestBean): Call<BaseResponseBean<ErrorBean>>

    @POST("/v5/gold/new-retrieve-daily/custom-amount")
    fun getRetrieveGoldToMt5(@Body bean: RetrieveGoldRequestBean): Call<BaseResponseBean<ErrorBean>>
}
