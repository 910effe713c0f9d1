/*
 * Models one quote that Gson reads from JSON keyed by symbol, buy and sell prices, previous buy
 * and sell prices and the previous close. calcStringValue fills two display strings from
 * CalculationHelper, and the companion builds lists of empty quotes.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.util.CalculationHelper

/**
 * Only the constructor fields take part in the generated equals, hashCode, copy and toString, so
 * two quotes with the same prices count as equal even if their change strings differ.
 */
@Keep
data class TickBeanNew(
    /**
     * ask
     */
    @SerializedName("buyPrice")
    var ask: Double? = null,
    /**
     * bid
     */
    @SerializedName("sellPrice")
    var bid: Double? = null,
    /**
     * symbol name
     */
    @SerializedName("symbol")
    var name: String? = null,

    /**
     * preAsk
     */
    @SerializedName("preBuyPrice")
    var preask: Double? = null,

    /**
     * preBid
     */
    @SerializedName("preSellPrice")
    var prebid: Double? = null,
    /**
     * close price
     */
    @SerializedName("yestodayClosePrice")
    var close: Double? = null
): SocketBaseBean() {
    /**
     * percent change String
     */
    var percentChangeString: String? = null

    /**
     * value change String
     */
    var valueChangeString: String? = null

    // relative function --------------------------------------------------------------------------------------

    fun calcStringValue() {
        // Sets both strings under this quote's lock, so other code that locks the same quote never
        // sees only one of them changed.
        synchronized(this) {
            percentChangeString = CalculationHelper.getPercentValue(this)
            valueChangeString = CalculationHelper.getPointValue(this)
        }
    }

    companion object {
        /**
         * generate place token list
         */
        fun getPlaceTokenList(count: Int): List<TickBeanNew> {
            // Each of the count entries has every field null; for example, count 2 gives two empty
            // quotes, and a count of 0 or below gives an empty list.
            val list = ArrayList<TickBeanNew>()
            for (index in 0 until count) {
                list.add(TickBeanNew())
            }
            return list
        }
    }
}
