/*
 * Holds one candle's open, close, high, low, volume and time, and writes it as compact JSON under
 * the keys o, c, h, l, v and d.
 */
package com.lib.tradingview

data class CandleData(
    val open: Double,
    val close: Double,
    val high: Double,
    val low: Double,
    val volume: Int,
    val time: Long
) {

    fun appendJson(sb: StringBuilder) {
        // Every quote is written with a backslash before it, e.g. {\"o\":1.0,\"c\":2.0,...}, so
        // the output is escaped JSON text.
        sb.append("{\\\"o\\\":").append(open).append(",\\\"c\\\":").append(close)
            .append(",\\\"h\\\":").append(high).append(",\\\"l\\\":").append(low)
            .append(",\\\"v\\\":").append(volume).append(",\\\"d\\\":").append(time).append("}");
    }

    override fun toString(): String {
        val sb = StringBuilder()
        appendJson(sb)
        return sb.toString()
    }

}
