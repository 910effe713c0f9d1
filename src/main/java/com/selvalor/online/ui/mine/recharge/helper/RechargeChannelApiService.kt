/*
 * Retrofit declarations for three POST endpoints. Each method returns an unstarted Call that the
 * caller must execute or enqueue, and each body comes wrapped in BaseResponseBean.
 */
package com.selvalor.online.ui.mine.recharge.helper

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.CurrencyListBean
import com.selvalor.online.bean.SelectCurrencyBean
import com.selvalor.online.bean.request.BindingCurrencyRequestBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RechargeChannelApiService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path
     * segment of the base URL.
     */
    @POST("/binding-currency")
    fun getBindingCurrency(@Body bean: BindingCurrencyRequestBean): Call<BaseResponseBean<ErrorBean>>

    @POST("/currency-list")
    fun getCurrencyList(): Call<BaseResponseBean<CurrencyListBean>>

    @POST("/select-currency")
    fun getSelectCurrency(): Call<BaseResponseBean<SelectCurrencyBean>>
}
