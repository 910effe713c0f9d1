/*
 * Tracks one account's balances and its position, pending and copy-trading lists for a given
 * SocketType. It derives floating profit, risk rate and withdrawable amounts from these. Scalar
 * fields use synchronized accessors, and each list is locked on itself while it is summed or
 * cleared. reset() clears all of this and the account's entry in SocketConfig's map, after which
 * isLogin is false because the token is null.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.lib.socket.base.SocketType
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.config.SocketConfig
import com.lib.turms.ktUtil.getOrZero
import com.lib.socket.ext.orDef
import com.lib.socket.util.BigDecimalHelper
import java.util.Vector

@Keep
class SocketAccountData constructor(
    val type: SocketType,
) : SocketBaseBean(), BigDecimalHelper {

    var socketToken: String? = null

    @get:Synchronized
    @set:Synchronized
    @Volatile
    var equity = 0.0

    @get:Synchronized
    @set:Synchronized
    @Volatile
    var margin = 0.0

    val marginAvailable: Double get() = equity - margin

    @get:Synchronized
    @set:Synchronized
    @Volatile
    var leverage = 0

    @get:Synchronized
    @set:Synchronized
    @Volatile
    var realBalance = 0.0
        get() {
            // The stored balance is adjusted by each position's swap plus original commission; for
            // example, a stored 1000 with one position of swap 5 and commission -2 gives 1003.
            var swapAll = 0.0
            synchronized(positionList) {
                positionList.forEach {
                    swapAll += it.swap.getOrZero().toDouble() + it.commissionOriginalValue.getOrZero().toDouble()
                }
            }
            return field + swapAll.toDouble()
        }

    fun reset() {
        socketToken = null
        realBalance = 0.0
        margin = 0.0
        equity = 0.0
        leverage = 0
        synchronized(positionList) { positionList.clear() }
        synchronized(pendingList) { pendingList.clear() }
        synchronized(copyTradingList) { copyTradingList.clear() }
        SocketConfig.socketAccountMap[type] = null
    }

    val copyTradingList = Vector<TradeBean>()
    val pendingList = Vector<TradeBean>()
    val positionList = Vector<TradeBean>()

    //浮动盈亏
    val profitOrLoss: Double
        get() {
            var pLAll = 0.0
            synchronized(positionList) {
                positionList.forEach {
                    pLAll += it.priceProfitOrLoss.getOrZero().toDouble()
                }
            }
            return pLAll
        }

    //风险率
    val riskCtrl: Double get() = if (margin <= 0.0) 0.0 else equity / margin * 100.0

    //未提款金额
    val unWithdrawBalance: Double
        get() {
            // A floating loss is added onto margin: with margin 100 and profitOrLoss -20, the
            // result is 120.
            return if (profitOrLoss >= 0) margin else margin - profitOrLoss
        }

    //可提款金额
    val withdrawBalance: Double
        get() {
            // The sum is read once and reused; with realBalance 1000, margin 200 and profitOrLoss
            // -50, the result is 750.
            val profitOrLoss = profitOrLoss
            return if (profitOrLoss >= 0) realBalance - margin else realBalance - margin + profitOrLoss
        }

    /**
     * Requires a non-empty token and a map entry whose account, after orDef("0"), differs from
     * "0".
     */
    val isLogin: Boolean
        get() = !socketToken.isNullOrEmpty()
                && SocketConfig.socketAccountMap[type]?.account.orDef("0") != "0"

}
