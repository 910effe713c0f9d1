package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.ext.orDef
import com.lib.socket.util.BigDecimalHelper
import kotlin.jvm.JvmOverloads

/**
 * 用户订单Websocket回调
 *
 * @property expiry 交易有效期
 * @property order 订单号
 * @property swap 库存费
 * @property symbol 交易产品
 * @property type 订单类型：0=买单，1=卖单，2=买入限价，3=卖出限价，4=买入止损，5=卖出止损，6=买进止损限价，7=卖出止损限价
 * @property volume 持仓量
 * @property closePrice 平仓价格
 * @property closeTime 平仓时间
 * @property openPrice 开仓价格
 * @property openTime 开仓时间
 * @property stopLoss 止损
 * @property stopProfit 止盈
 * @property stopPrice 挂单止损价格
 * @property fee 手续费
 * @property commissionOriginalValue 手续费字段(后端原始值)
 * @property flag 是否跟单 1=跟单，其他=不是
 * @property activityId 活动标签
 * @property countDown 倒计时
 *
 */
@Keep
data class TradeBean(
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
    var stopPrice: Double? = null,
    @SerializedName("fee")
    var fee: Double? = null,
    @SerializedName("commission")
    var commissionOriginalValue: Double? = null,
    var flag: Int? = null,
    @SerializedName("activity_id")
    var activityId: String? = null,
    @SerializedName("count_down")
    var countDown: Long? = null,
) : SocketBaseBean(), BigDecimalHelper {

    /**
     * 手续费
     */
    val commission: Double? get() = orDef(fee, commissionOriginalValue)

    /**
     * 带行情变动的盈亏
     */
    var priceProfitOrLoss: Double? = null

    /**
     * 订单的百分比
     */
    var percentChange: Double? = null

    /**
     * 盈亏
     */
    val profit: Double? get() = priceProfitOrLoss

    // 详情是否显示
    var detailShowed: Boolean = false

    // 订单最新的行情数据
    var tickBean: TickBean? = null

    /**
     * 限价
     */
    fun isLimit(): Boolean = (type in 2..3)

    /**
     * 持仓
     */
    fun isPosition(): Boolean = (type in 0..1)

    /**
     * 挂单
     */
    fun isPending(): Boolean = (type in 2..7)

    /**
     * stop
     */
    fun isStop(): Boolean = (type in 4..5)

    /**
     * 限价止损单
     */
    fun isStopLimit(): Boolean = (type in 6..7)

    /**
     * 是否跟单
     */
    fun isCopyTrading(): Boolean = flag == 1

    /**
     * 获取当前订单的平仓价（市价）
     * @param tickBean 行情变动，不传时使用当前订单的tickBean，为空时返回null
     * @return Double?
     */
    @JvmOverloads
    fun getClosePriceNow(tickBean: TickBean? = this.tickBean): Double? {
        // An explicit null argument also returns null; the order's own tickBean is used only when
        // the argument is omitted.
        tickBean ?: return null
        // Only open positions (type 0 or 1) have a market close price; pending types 2 to 7, other
        // values and a null type return null.
        return when (this.type) {
            // A buy order (type 0) is closed by selling, so it takes the bid price.
            0 -> tickBean.bid
            // A sell order (type 1) is closed by buying back, so it takes the ask price.
            1 -> tickBean.ask
            else -> null
        }
    }
}
