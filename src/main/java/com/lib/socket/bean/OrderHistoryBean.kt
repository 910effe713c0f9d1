/*
 * Holds one history order parsed from JSON by Gson, with server keys such as status, comment and
 * order mapped onto differently named fields. Orders whose remarks contain "oz" count as pending
 * for 5000 ms after the close time, unless a caller has set isOzRefreshed. getOzPendingCountDown
 * reports the milliseconds left in that same window, and a status of 5 marks a cancelled pending
 * order.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.ext.fitRange
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.socket.ext.fullTimeStamp
import com.lib.turms.ktUtil.getOrFalse
/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
@Keep
data class OrderHistoryBean(
    /**平仓价格*/
    @SerializedName("close_price")
    var closePrice: String? = null,
    /**平仓时间**/
    @SerializedName("close_time")
    var closeTime: Long? = null,
    /**订单类型*/
    var cmd: Int? = null,
    /**平仓类型 5:挂单取消**/
    @SerializedName("status")
    var closeType: Int? = null,
    /**佣金**/
    var commission: Double? = null,
    /**开仓价格**/
    @SerializedName("open_price")
    var openPrice: String? = null,
    /**开仓时间**/
    @SerializedName("open_time")
    var openTime: Long? = null,
    /**订单号**/
    @SerializedName("order")
    var orderId: String? = null,
    /**总收益**/
    var profit: String? = null,
    /**止损**/
    var sl: String? = null,
    /**库存费**/
    var swap: Double? = null,
    /**交易品种**/
    var symbol: String? = null,
    /**止盈**/
    var tp: String? = null,
    /**手数**/
    var volume: Int? = null,
    /**备注**/
    @SerializedName("comment")
    var remarks: String? = null,
    /**止损价格**/
    @SerializedName("stop_price")
    var stopPrice: String? = null,
    /**开仓类型*/
    @SerializedName("open_type")
    var openType: Int? = null,
    /**持仓ID**/
    @SerializedName("position_id")
    var positionId: String? = null,
    /**平仓活动ID**/
    @SerializedName("activityId")
    var activityId: String? = null,
) : SocketBaseBean() {
    /**
     * -----OZ单特殊处理----start
     */
    // 最近一次刷新是否为oz单刷新
    var isOzRefreshed: Boolean = false

    /**
     * 是否oz单（备注包含 "oz"）
     */
    fun isOzOrder(): Boolean = remarks?.contains("oz").getOrFalse()

    /**
     * 是否oz挂单
     * 未刷新且平仓后5秒内
     */
    fun isOzPending(): Boolean = isOzOrder() &&
            isOzRefreshed.not() &&
            getCurrentTimeStamp() - closeTime.fullTimeStamp <= 5000L

    /**
     * 平仓后5秒内剩余的时间(毫秒)
     */
    fun getOzPendingCountDown(): Long {
        // closeTime passes through fullTimeStamp before it is subtracted from the current
        // timestamp, which matches the comparison in isOzPending.
        val timeDifference: Long = getCurrentTimeStamp() - closeTime.fullTimeStamp
        val validTimeDifference: Long = timeDifference.fitRange(0L..5000L)
        // The difference, limited to 0..5000, is subtracted from 5000, so an order closed 1200 ms
        // ago gives 3800.
        val countDown: Long = 5000L - validTimeDifference
        return countDown
    }

    /**
     * 是否挂单取消
     */
    fun isPendingCanceled(): Boolean = closeType == 5
    /**
     * -----OZ单特殊处理----end
     */
}
