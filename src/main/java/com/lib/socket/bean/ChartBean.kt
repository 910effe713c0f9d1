/*
 * Holds one candlestick from the socket feed, read from keys o, c, h, l, v and d, and derives
 * absolute close, low and high prices. On servers other than MT5-type, c, h and l are offsets
 * added to open. On MT5-type servers they are returned as they stand.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.base.isMT5DataType
import com.lib.socket.config.SocketConfig

@Keep
data class ChartBean(
    @SerializedName("o")
    var open: Double? = null,//开盘价
    @SerializedName("c")
    var closeDiff: Double? = null,//收盘价差
    @SerializedName("h")
    var highDiff: Double? = null,//最高价差
    @SerializedName("l")
    var lowDiff: Double? = null,//最低价差
    @SerializedName("v")
    var volume: Int? = null,//交易量
    @SerializedName("d")
    var timeStamp: Long? = null,//时间戳
) : SocketBaseBean() {
    var symbol: String? = null
    val close: Double?
        get() {
            // A missing open yields null even on MT5-type servers, where open is not otherwise
            // used. For example, open 1.1 with closeDiff 0.002 gives close 1.102 on servers other
            // than MT5-type.
            val or = open ?: return null
            if (SocketConfig.marketServerType.isMT5DataType()) {
                return closeDiff
            }
            val closeDiff1 = closeDiff ?: return null
            return or + closeDiff1
        }
    val low: Double?
        get() {
            val or = open ?: return null
            if (SocketConfig.marketServerType.isMT5DataType()) {
                return lowDiff
            }
            val lowDiff1 = lowDiff ?: return null
            return or + lowDiff1
        }
    val high: Double?
        get() {
            val or = open ?: return null
            if (SocketConfig.marketServerType.isMT5DataType()) {
                return highDiff
            }
            val highDiff1 = highDiff ?: return null
            return or + highDiff1
        }
}
