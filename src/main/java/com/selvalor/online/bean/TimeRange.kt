/*
 * Holds a start and end value, parsed from a dash-separated string, and exposes them as an ordered
 * range.
 */
package com.selvalor.online.bean

import com.selvalor.libframework.extraFunction.value.MathUtils
import com.selvalor.libframework.extraFunction.value.ValueUtils

class TimeRange(var start: Long, var end: Long) {
    /**
     * Order-independent: start 9 and end 3 give 3..9.
     */
    val range: LongRange
        get() = LongRange(MathUtils.min(start, end),MathUtils.max(end, start))


    companion object {
        fun getTimeRange(string: String?): TimeRange? {
            if (string == null) {
                return null
            }
            val list = string.split("-")
            var start: Long = -1
            var end: Long = -1
            // With fewer than two parts both values stay -1; parts after the second are ignored.
            if (list.isNullOrEmpty().not() && list.size >= 2) {
                start = ValueUtils.parseLongOrDefault(list[0], -1L)
                end = ValueUtils.parseLongOrDefault(list[1], -1L)
            }
            // Any value left at -1 or negative makes the result null.
            if (start < 0 || end < 0) {
                return null
            }
            return TimeRange(start, end)
        }
    }
}
