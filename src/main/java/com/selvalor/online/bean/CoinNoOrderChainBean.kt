/*
 * ErrorBean response mapped by Gson: possibly null ItemCoinNoOrderChainBean entries, an integer
 * countdown, and rechargeMin kept as a string, not a number.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class CoinNoOrderChainBean(
    @SerializedName("addressList")
    var addressList: List<ItemCoinNoOrderChainBean?>? = null,
    @SerializedName("countdown")
    var countdown: Int? = null,
    @SerializedName("rechargeMin")
    var rechargeMin: String? = null,
) : ErrorBean()
