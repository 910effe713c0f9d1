/*
 * Computes per-order profit, percent and point changes, spreads and account equity from live ticks
 * and per-symbol variety configuration. calcProfit and refreshProfit take the open positions that
 * match a tick while holding a lock on the position list. Outside the lock they recompute each
 * order's profit and percent and may emit an order-changed event. calcBalance adds the profits
 * stored on the orders to the real balance, so those methods should run first for equity to be
 * current. Every profit path ends in the BigDecimal getVarietyProfit, which divides by the rate
 * from getExchangeRate.
 */
package com.lib.socket.util

import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TickBeanNew
import com.lib.socket.bean.TradeBean
import com.lib.socket.data.SocketData
import com.lib.socket.data.VarietyConfig
import com.lib.socket.data.event
import com.lib.turms.ktUtil.getOrZero
import com.lib.socket.ext.toFixed
import com.lib.socket.ext.toSafeBigDecimal
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.RoundingMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.pow

@Suppress("MemberVisibilityCanBePrivate")
object CalculationHelper : BigDecimalHelper {

    private val HUNDRED = BigDecimal(100)

    fun calcBalance(type: SocketType, ticks: List<TickBean>?, needEvent: Boolean) {
        val accData = SocketData.getSocketAccountData(type)
        // The return inside this block leaves calcBalance itself. A non-null tick list that is
        // empty, or an empty position list, leaves equity untouched, while a null tick list still
        // sums.
        val profit = synchronized(accData.positionList) {
            ticks?.let { if (accData.positionList.isEmpty() || it.isEmpty()) return }
            // Orders whose profit has not been computed count as zero.
            accData.positionList.sumByDouble { order ->
                order.priceProfitOrLoss.getOrZero()
            }
        }
        val equity = accData.realBalance + profit
        // An unchanged equity returns early, so no balance event is sent.
        if (equity == accData.equity) return
        accData.equity = equity
        if (needEvent) event.onSocketBalanceChange(type, accData)
    }

    /**
     * 根据还没有平仓订单列表，订阅的品种报价，计算平仓盈利，同时推送订单列表
     * @param tickBeanList 订阅品种的报价信息
     */
    fun calcProfit(type: SocketType, tickBeanList: List<TickBean>?, needEvent: Boolean) {
        tickBeanList ?: return
        with(SocketData.getSocketAccountData(type)) {
            // Matching orders are copied out under the lock so the updates and the event run
            // without it. An order is added once per matching tick, so duplicate tick names add it
            // twice.
            val orderLis = mutableListOf<TradeBean>()
            synchronized(positionList) {
                tickBeanList.forEach { tickBean ->
                    positionList
                        .filter { !it.symbol.isNullOrEmpty() && it.symbol == tickBean.name }
                        .let(orderLis::addAll)

                }
            }
            orderLis.forEach { order ->
                order.tickBean = VarietyConfig.getVarietyTick(order.symbol)
                order.priceProfitOrLoss = getVarietyProfit(order)
                order.percentChange =
                    getPercentValue(order.openPrice, order.getClosePriceNow(), order.type)
            }
            if (needEvent && orderLis.isNotEmpty()) event.onSocketOrderChanged(type, orderLis)
        }
    }

    /**
     * 根据最新报价计算动态权益
     * */
    fun getEquityResult(tradeBeanList: List<TradeBean>, balance: Double): Double? {
        var profitInPhone = 0.0
        tradeBeanList.forEach { bean ->
            val item = VarietyConfig.configMap[bean.symbol] ?: return null
            val tick = VarietyConfig.getVarietyTick(bean.symbol) ?: return null
            val commission = item.socketCommission?.toDoubleOrNull() ?: return null
            val vol = bean.volume ?: return null
            val profit = getVarietyProfit(bean, tick) ?: return null
            val swap = bean.swap ?: return null
            // Commission is charged per 100 volume units: commission 7 with volume 200 deducts 14.
            profitInPhone += profit + swap - commission * vol / 100
        }
        return balance + profitInPhone
    }

    /**
     * 品种小数点位数
     * */
    fun getFixed(name: String?): Int {
        val item = VarietyConfig.configMap[name]
        // Symbols with no configuration default to 2 decimals.
        return item?.socketFixed ?: 2
    }

    /**
     * 根据tick计算涨跌
     * */
    fun getIsRise(tickBean: TickBean?): Boolean {
        // Missing name, config or bid all count as rising.
        if (tickBean?.name.isNullOrEmpty()) return true
        val configBean = VarietyConfig.getVarietyData(tickBean?.name) ?: return true
        val bid = tickBean?.bid ?: return true
        // A bid equal to the previous close counts as falling.
        return bid > configBean.close
    }

    /**
     * 获取兑换比率
     * */
    @JvmStatic
    fun getExchangeRate(symbol: String?): BigDecimal {
        val varietyInterface = VarietyConfig.configMap[symbol]
        // Formula 1 uses a fixed ratio, formula 2 uses the ask of another symbol's tick, and
        // anything else gives 1. A zero result falls back to 1.
        return when (varietyInterface?.socketFormula) {
            1 -> varietyInterface.socketFormulaRatio.toSafeBigDecimal(ONE)
            2 -> VarietyConfig.getVarietyTick(varietyInterface.socketFormulaTick)?.ask.toSafeBigDecimal(ONE)
            else -> ONE
        }
            .takeIf { it.signum() != 0 }
            ?.run {
                // Reverse 0 inverts the rate, 1 keeps it and any other value gives 1. For example,
                // an ask of 4 with reverse 0 gives 0.25.
                when (varietyInterface?.socketFormulaTickReverse) {
                    0 -> ONE.div(this)
                    1 -> this
                    else -> ONE
                }
            } ?: ONE
    }

    /**
     * 获取整体的涨跌百分比
     * */
    @JvmStatic
    fun getPercentValue(tickBean: TickBean?): String? {
        tickBean ?: return null
        return getPercentValue(
            VarietyConfig.getVarietyData(tickBean.name)?.close
                ?: return null, tickBean.bid
        ).toFixed(3)
    }

    fun getPercentValue(open: Double?, close: Double?, type: Int? = 0): Double? {
        // A zero open is treated as missing, which avoids dividing by zero.
        if (open == null || close == null || open == 0.0) return null
        // Open 100, close 102 and type 1 give -2.0, while type 0 or null gives 2.0.
        return (close - open) * 100 / open * (if (type == 1) -1 else 1)
    }

    /**
     * 获取整体的点位
     * */
    fun getPointValue(tickBean: TickBean?): String? {
        tickBean ?: return null
        val close = VarietyConfig.getVarietyData(tickBean.name)?.close ?: return null
        val bid = tickBean.bid ?: return null
        if (close == 0.0) return null
        // The bid minus the previous close, formatted to the symbol's decimal count.
        return (bid - close).toFixed(getFixed(tickBean.name), 4)
    }

    @JvmStatic
    fun getSpreads(tick: TickBean?): String {
        // A missing ask or bid counts as 0. For example, ask 1.2345 and bid 1.2340 with 4 decimals
        // give a spread of 5.
        return abs(tick?.ask.getOrZero() - tick?.bid.getOrZero()).run {
            (10.0.pow(getFixed(tick?.name)) * this).toFixed(0, 4)
        }
    }

    /**
     * By default it uses the order's stored tick to derive the current close price.
     */
    @JvmStatic
    @JvmOverloads
    fun getVarietyProfit(
        tradeBean: TradeBean,
        tickBean: TickBean? = tradeBean.tickBean
    ): Double? =
        getVarietyProfit(
            tradeBean.symbol,
            tradeBean.openPrice,
            tradeBean.getClosePriceNow(tickBean),
            tradeBean.volume,
            tradeBean.type
        )?.toDouble()

    fun refreshProfit(type: SocketType, name: String, needEvent: Boolean) {
        val socketAccountData = SocketData.getSocketAccountData(type)
        // With no cached tick for the name, nothing changes and no event is sent.
        val currentTick = VarietyConfig.getVarietyTick(name) ?: return
        synchronized(socketAccountData.positionList) {
            socketAccountData.positionList.filter { !it.symbol.isNullOrEmpty() && it.symbol == currentTick.name }
        }.onEach {
            it.priceProfitOrLoss = getVarietyProfit(it, currentTick)
            it.percentChange =
                getPercentValue(it.openPrice, it.getClosePriceNow(currentTick), it.type)
            it.tickBean = currentTick
        }.let {
            if (needEvent) event.onSocketOrderChanged(type, it)
        }

    }

    /**
     * @param symbol 品种名
     * @return true：上涨、false：下跌
     */
    fun getIsRise(symbol: String?): Boolean {
        if (symbol.isNullOrEmpty()) {
            return true
        }
        return getIsRise(VarietyConfig.getVarietyTick(symbol))
    }

    @JvmStatic
    fun getPercentValue(tickBean: TickBeanNew?): String? {
        tickBean ?: return null
        // Unlike the TickBean overload, this uses the tick's own close rather than the configured
        // one.
        return getPercentValue(tickBean.close, tickBean.bid).toFixed(3)

    }

    fun getPointValue(tickBean: TickBeanNew?): String? {
        tickBean ?: return null
        val bid = tickBean.bid ?: return null
        // A missing close is treated as 0, which returns null.
        val close = tickBean.close ?: 0.0
        if (close == 0.0) return null
        return (bid - close).toFixed(getFixed(tickBean.name), 4)
    }

    /**
     * 根据开平仓价、手数和方向计算盈亏
     * */
    fun getVarietyProfit(
        name: String?, openPrice: Double?, closePrice: Double?, vol: Int?, type: Int?
    ): BigDecimal? {
        name ?: return null
        val setPrice = openPrice?.toSafeBigDecimal() ?: return null
        val closePrice = closePrice?.toSafeBigDecimal() ?: return null
        val volume = vol?.toSafeBigDecimal() ?: return null
        type ?: return null
        val varietyInterface = VarietyConfig.configMap[name] ?: return null
        val contractUnit =
            varietyInterface.socketContractUnit?.toSafeBigDecimal(1.0) ?: return null
        // A zero rate gives null instead of a division by zero.
        val exchangeRate = getExchangeRate(varietyInterface.socketSymbolName).toSafeBigDecimal()
            .also { if (it.signum() == 0) return null }
        // Profit is contract unit times volume, divided by 100, divided by the rate, times (open
        // minus close). It is negated for type 0 and rounded up to 2 places. For example, type 0
        // with unit 100, volume 10, rate 1, open 1.10 and close 1.20 gives -10 times -0.10, which
        // is 1.00.
        return when (type) {
            0 -> contractUnit.negate().multiply(volume).div(HUNDRED).div(exchangeRate)
                .multiply(setPrice.subtract(closePrice))
            1 -> contractUnit.multiply(volume).div(HUNDRED).div(exchangeRate)
                .multiply(setPrice.subtract(closePrice))

            else -> null
        }?.setScale(2, RoundingMode.UP)
    }

    /**
     * This is a point-based variant in Double: points times volume times contract unit, divided by
     * the rate, with no /100 and no direction. For example, 5 points, volume 2, unit 10 and rate 1
     * give 100.
     */
    fun getVarietyProfit(
        name: String?,
        profitPoint: Double?,
        volume: Double?
    ): Double? {
        name ?: return null
        profitPoint ?: return null
        volume ?: return null
        val varietyInterface = VarietyConfig.configMap[name] ?: return null
        val tickSize = varietyInterface.socketContractUnit?.toDoubleOrNull() ?: return null
        val exchangeRate = getExchangeRate(varietyInterface.socketSymbolName).toDouble()
            .also { if (it == 0.0) return null }
        return profitPoint * (volume * tickSize / exchangeRate)
    }
}
