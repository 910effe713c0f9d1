package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 *+----------------------------------------------------------------------
 *| CoinRechargeNoOrderBean [ 数字货币充值无订单列表 ]
 *+---------------------------------------------------------------------
 */
data class CoinRechargeNoOrderBean(
    @SerializedName("payList")
    var payList: List<ItemCoinRechargeNoOrderBean>? = null,
    @SerializedName("payTips")
    var payTips: String? = null

)
