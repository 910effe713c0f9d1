/*
 * Mutable Gson model of six nullable Strings. The four market and target fields come from
 * snake_case keys, while symbol and theme use keys spelled like the fields.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class WinnerConfig(
    @SerializedName("end_market")
    var endMarket: String? = null,

    @SerializedName("start_market")
    var startMarket: String? = null,

    var symbol: String? = null,
    @SerializedName("target_end")
    var targetEnd: String? = null,
    @SerializedName("target_start")
    var targetStart: String? = null,
    var theme: String? = null
) {
    override fun toString(): String = "WinnerConfig(endMarket=$endMarket, startMarket=$startMarket, symbol=$symbol, targetEnd=$targetEnd, targetStart=$targetStart, theme=$theme)"
}
