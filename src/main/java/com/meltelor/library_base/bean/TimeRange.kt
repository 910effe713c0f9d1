/*
 * Parses a start-end pair of Long values from text, holds it, and exposes it as an ascending
 * LongRange.
 */
package com.meltelor.library_base.bean

import io.reactivex.internal.observers.ValueFormatUtils

class TimeRange {
    var start: Long = 0
    var end: Long = 0

    // 伴生对象：从 "start-end" 格式的字符串解析时间范围
    companion object {
        fun getTimeRange(string: String?): TimeRange? {
            string?.let {
                val ts = it.split("-")
                var start = -1L
                var end = -1L
                // Only the first two dash-separated parts are read, so "100-200-300" gives 100 and
                // 200; a string with no dash keeps both at -1 and yields null.
                if (ts.isNotEmpty() && ts.size >= 2) {
                    start = ValueFormatUtils.parseLongOrDefault(ts[0], -1L)
                    end = ValueFormatUtils.parseLongOrDefault(ts[1], -1L)
                }
                if (start >= 0 && end >= 0) {
                    return TimeRange(start, end)
                }
            }
            return null
        }
    }

    constructor(start: Long, end: Long) {
        this.start = start
        this.end = end
    }

    // 转换为 LongRange
    @JvmName("getRange")
    fun getRange(): LongRange {
        // Swaps reversed bounds, so start 200 and end 100 give 100..200.
        return if (start > end) end..start else start..end
    }
}
