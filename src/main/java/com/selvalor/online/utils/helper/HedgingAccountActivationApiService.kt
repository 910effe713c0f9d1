/*
 * Retrofit declares one POST with no request body, whose reply is parsed as a BaseResponseBean of
 * ErrorBean.
 */
package com.selvalor.online.utils.helper

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import retrofit2.Call
import retrofit2.http.POST

/**
 * Retrofit builds the implementation; nothing is sent until the returned Call is executed or
 * enqueued.
 */
interface HedgingAccountActivationApiService {
    /** 激活对冲账户 */
    @POST("/app/hedging-account/activation")
    fun getHedgingAccountActivation(): Call<BaseResponseBean<ErrorBean>>
}
