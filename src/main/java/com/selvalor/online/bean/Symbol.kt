/*
 * Holds a trading symbol's descriptive fields as read from JSON. Every value is kept as a nullable
 * string, so no number or time is parsed here.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key in its SerializedName, or from the property name
 * itself for content and name. Because every parameter defaults to null, any key absent from the
 * JSON leaves its property null.
 */
data class Symbol(
    @SerializedName("addtion_txt")
    var addtionTxt: String? = null,
    @SerializedName("close_time")
    var closeTime: String? = null,
    var content: String? = null,
    @SerializedName("contract_unit")
    var contractUnit: String? = null,
    @SerializedName("less_wave")
    var lessWave: String? = null,
    var name: String? = null,
    @SerializedName("swaps_fee")
    var swapsFee: String? = null,
    @SerializedName("trade_fee")
    var tradeFee: String? = null,
    @SerializedName("trade_station")
    var tradeStation: String? = null,
    @SerializedName("trade_time_playmethod")
    var tradeTimePlaymethod: String? = null,
    @SerializedName("unit_coin")
    var unitCoin: String? = null,
    @SerializedName("unit_contract")
    var unitContract: String? = null,
    @SerializedName("unit_trade")
    var unitTrade: String? = null,
    @SerializedName("wave_profit")
    var waveProfit: String? = null
)
