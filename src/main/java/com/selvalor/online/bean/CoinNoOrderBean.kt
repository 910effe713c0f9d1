/*
 * ErrorBean response mapped by Gson: a nullable list of possibly null ItemCoinNoOrderBean entries,
 * plus payTips text.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class CoinNoOrderBean(
    @SerializedName("payList")
    var payList: List<ItemCoinNoOrderBean?>? = null,
    @SerializedName("payTips")
    var payTips: String? = null,
) : ErrorBean()
