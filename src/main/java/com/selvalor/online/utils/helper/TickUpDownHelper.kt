/*
 * Tracks each symbol's previous bid and ask so callers can tell whether a new quote rose or fell.
 * The maps are seeded from the global tick list at construction, and each check compares the
 * incoming price with the stored one, then overwrites it. All bid checks share one bid map, so
 * calling them together shifts each other's baseline.
 */
package com.selvalor.online.utils.helper

import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.libframework.extraFunction.value.toDoubleOrDefault
import com.selvalor.libframework.extraFunction.value.toHashMap
import app.util.view.isTrue
import com.selvalor.online.bean.VarietiesBean
import com.lib.socket.bean.TickBean

class TickUpDownHelper {
    //保留自行维护上一次的Tick值
    private val bidMap = GlobalDataHelper.getTickList().toHashMap { (it.name ?: "") to it.bid }
    private val askMap = GlobalDataHelper.getTickList().toHashMap { (it.name ?: "") to it.ask }

    private val lastBidUpMap = GlobalDataHelper.getTickList().toHashMap { (it.name ?: "") to false }

    fun isBidUp(symbolListBean: VarietiesBean.SymbolListBean?): Boolean {
        // A missing bean or symbol name counts as up.
        val bean = symbolListBean ?: return true
        val symbolName = bean.symbolName ?: return true
        val ba = bean.b.toDoubleOrDefault()
        // Unknown symbols compare against zero, so a first bid of 1.2 reports up, and an equal
        // price also counts as up.
        val bo = ba >= bidMap[symbolName].orZero()
        bidMap[symbolName] = ba
        return bo
    }

    fun isAskUp(symbolListBean: VarietiesBean.SymbolListBean?): Boolean {
        val bean = symbolListBean ?: return true
        val symbolName = bean.symbolName ?: return true
        val ask = bean.a.toDoubleOrDefault()
        val bo = ask >= askMap[symbolName].orZero()
        askMap[symbolName] = ask
        return bo
    }

    fun isTickBidUp(tickBean: TickBean?): Boolean {
        val bean = tickBean ?: return true
        val symbolName = bean.name ?: return true
        val bid = bean.bid
        val bo = bid.orZero() >= bidMap[symbolName].orZero()
        bidMap[symbolName] = bid
        return bo
    }

    /**
     * bid 与上次相同时沿用上次的涨跌结果
     */
    fun isLastBidUp(symbolListBean: String?, bid: String?): Boolean {
        val symbolName = symbolListBean ?: return true
        val b = bid.toDoubleOrDefault()
        // An unchanged bid repeats the stored direction, so a flat 1.2 after a rise still reports
        // up.
        return if (b == bidMap[symbolName].orZero()) {
            lastBidUpMap[symbolName].isTrue()
        } else {
            // Strict comparison here, unlike the other checks.
            val upFlag = b > bidMap[symbolName].orZero()
            bidMap[symbolName] = b
            lastBidUpMap[symbolName] = upFlag
            upFlag
        }
    }
}
