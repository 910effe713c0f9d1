/*
 * Retrofit endpoints of the financing coupon activity; both are POSTs answered with the common
 * response bean, and FinancialEventHelper awaits getFinancialCoupons.
 */
package com.selvalor.online.ui.mine.wallet.helper

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.FinancialBestBean
import com.selvalor.online.bean.FinancialCouponsBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface FinancialCouponsService {
    /** 理财最优券弹窗 */
    @POST("/msa/api-activity/red-envelope/dana/memberFinancingBest")
    fun getFinancialBest(@Body params: HashMap<String, Int>): Call<BaseResponseBean<FinancialBestBean>>

    /**
     * Sends no body at all, unlike getFinancialBest.
     */
    @POST("/msa/api-activity/red-envelope/dana/memberFinancingCoupons")
    fun getFinancialCoupons(): Call<BaseResponseBean<FinancialCouponsBean>>
}
