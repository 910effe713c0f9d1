/*
 * Models one tick that Gson reads from JSON with single-letter keys. After the tick is filled,
 * calcStringValue asks CalculationHelper for two display strings and stores them on the same
 * object. The companion builds lists of empty ticks.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lib.socket.util.CalculationHelper

@Keep
data class TickBean(
    /**
     * ask
     */
    @SerializedName("a")
    var ask: Double? = null,
    /**
     * bid
     */
    @SerializedName("b")
    var bid: Double? = null,
    /**
     * volume
     */
    @SerializedName("g")
    var volume: Int? = null,
    /**
     * symbol name
     */
    @SerializedName("s")
    var name: String? = null,
    /**
     * time stamp
     */
    @SerializedName("t")
    var timeStamp: Long? = null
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
        // Both strings are set while holding this tick's lock, so other code that locks the same
        // tick sees both updated together. The two body properties are not part of equals,
        // hashCode, copy or toString.
        synchronized(this) {
            percentChangeString = CalculationHelper.getPercentValue(this)
            valueChangeString = CalculationHelper.getPointValue(this)
        }
    }

    companion object {
        /**
         * generate place token list
         */
        fun getPlaceTokenList(count: Int): List<TickBean> {
            val list = ArrayList<TickBean>()
            // Returns count ticks whose fields are all null; for example, count 3 gives three
            // empty ticks, and a count of 0 or below gives an empty list.
            for (index in 0 until count) {
                list.add(TickBean())
            }
            return list
        }
    }
}
