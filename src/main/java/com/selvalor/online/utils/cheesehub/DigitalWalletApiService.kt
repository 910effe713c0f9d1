package com.selvalor.online.utils.cheesehub

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.CheeseHubTokenBean
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * CheeseHub 数字钱包: the account token and the PIN-confirmed transfer.
 */
interface DigitalWalletApiService {

    /** 钱包账号是否已注册，返回 token */
    @POST("/cheesehub/account/register-check")
    fun chekCheeseHubAccountIsRegister(): Call<BaseResponseBean<CheeseHubTokenBean>>

    /** PIN 码确认出入金 */
    @POST("/cheesehub/pin-code/confirm")
    fun pinCodeConfirm(
        @Query("code") code: String,
        @Query("coin") coin: String,
        @Query("address") address: String,
        @Query("amount") amount: String,
        @Query("chain") chain: String,
        @Query("capitalOperation") capitalOperation: Int,
        @Query("status") status: Int?,
    ): Call<BaseResponseBean<ErrorBean>>
}
