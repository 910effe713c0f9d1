/*
 * Quote payload for one symbol, read from keys h, l, c and s. Its constructor parameters have no
 * defaults.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketInfoBean(
    @SerializedName("h")
    var high: Double?,//昨日最高价
    @SerializedName("l")
    var low: Double?,//昨日最低价
    @SerializedName("c")
    var close: Double?,//最新价格
    @SerializedName("s")
    var symbol: String?//代号
) : SocketBaseBean()
