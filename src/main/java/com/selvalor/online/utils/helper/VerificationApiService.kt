/*
 * Two Retrofit POST calls. Each returns a Call for the caller to run, and each reply comes wrapped
 * in BaseResponseBean. The second call sends its map as the request body, and the map's values may
 * be null.
 */
package com.selvalor.online.utils.helper

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface VerificationApiService {
    /** 绑定记录 */
    @POST("/new-binding-record")
    fun getBindingRecord(): Call<BaseResponseBean<BindingRecordBean>>

    /** 校验验证码 (type, code) */
    @POST("/verification")
    fun getVerification(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<BaseResponseBean<ErrorBean>>
}
