/*
 * Holds one trade record, either an open position or a pending order, parsed with Gson from
 * snake_case keys. The integer type code decides which classification flag is true and which tick
 * price counts as the current close price. tickBean is plain mutable state, and the no-argument
 * getClosePriceNow() returns null until it is assigned.
 */
package com.selvalor.online.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.TickBean

/**
 * Keep stops code shrinking from renaming or removing this class, so Gson can still find the field
 * names.
 */
@Keep
data class SendPositionTradeBean(
    var expiry: String? = null,
    var order: String? = null,
    var swap: Double? = null,
    var symbol: String? = null,
    var type: Int? = null,
    var volume: Int? = null,

    @SerializedName("close_price")
    var closePrice: Double? = null,
    @SerializedName("close_time")
    var closeTime: Long? = null,
    @SerializedName("open_price")
    var openPrice: Double? = null,
    @SerializedName("open_time")
    var openTime: Long? = null,
    @SerializedName("sl")
    var stopLoss: Double? = null,
    @SerializedName("tp")
    var stopProfit: Double? = null,
    @SerializedName("stop_price")
    var stopPrice: Double? = null,//止损单里面的stop价格

    @SerializedName("fee")
    var fee: Double? = null,
    @SerializedName("commission")
    var commissionOriginalValue: Double? = null,

    var flag: Int? = null, //0: 交易,1:跟单
    @SerializedName("activity_id")
    var activityId: String? = null,

    var status: Int? = null,
    @SerializedName("count_down")
    var countDown: Long? = null,
) : SocketBaseBean() {
    var detailShowed = false
    var percentChange: Double? = null//涨跌幅度
    var priceProfitOrLoss: Double? = null
    /**
     * Unlike the other price fields, the profit arrives as a String.
     */
    @SerializedName("order_profit")
    var profit: String? = null
    var tickBean: TickBean? = null

    // The fee takes precedence over the original commission value
    val commission: Double?
        get() = fee ?: commissionOriginalValue

    // Buy positions close at the bid, sell positions at the ask
    @JvmOverloads
    fun getClosePriceNow(tickBean: TickBean? = this.tickBean): Double? {
        // A missing tick gives null instead of throwing, so callers must handle null.
        if (null == tickBean) {
            return null
        }
        // Only position types 0 and 1 have a close price. Pending types such as 2, or a null type,
        // give null.
        return when (this.type) {
            0 -> {
                tickBean.bid
            }
            1 -> {
                tickBean.ask
            }
            else -> null
        }
    }

    /**
     * Type codes are split into ranges: 0–1 are positions and 2–7 are pending orders, paired as
     * limit, stop and stop-limit. A null type makes every flag false.
     */
    val isPosition: Boolean
        get() = type in 0..1
    val isPending: Boolean
        get() = type in 2..7
    val isLimit: Boolean
        get() = type in 2..3
    val isStop: Boolean
        get() = type in 4..5
    val isStopLimit: Boolean
        get() = type in 6..7
    /**
     * A null flag counts as ordinary trading.
     */
    val isCopyTrading: Boolean
        get() = flag != null && flag!! == 1

}
