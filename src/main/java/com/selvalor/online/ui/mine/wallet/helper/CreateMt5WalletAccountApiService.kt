/*
 * Retrofit declaration of the request that creates an MT5 wallet account, answered with the common
 * response bean.
 */
package com.selvalor.online.ui.mine.wallet.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.WalletMt5AccountBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CreateMt5WalletAccountApiService {
    @POST("/app/createPC")
    fun createMt5WalletAccount(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<BaseResponseBean<WalletMt5AccountBean>>
}
