package com.selvalor.online.utils

import com.selvalor.online.bean.TimeRange

/**
 * Trading hours of a symbol: the "start-end" millisecond ranges of its tradingTime lists, each
 * also repeated one week later, sorted by start.
 */
object TradingTimeUtils {

    private const val WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L

    /** Strings that are not a valid range are skipped. */
    @JvmStatic
    fun parseTradingTimes(tradingTime: List<List<String>>?): ArrayList<TimeRange> {
        val list = ArrayList<TimeRange>()
        tradingTime?.forEach { strings ->
            for (s in strings) {
                val timeRange = TimeRange.getTimeRange(s) ?: continue
                list.add(timeRange)
                if (timeRange.start > 0 && timeRange.end > 0) {
                    list.add(TimeRange(timeRange.start + WEEK_MILLIS, timeRange.end + WEEK_MILLIS))
                }
            }
        }
        list.sortBy { it.start }
        return list
    }

    /** The start of the first range that begins after [nowTime], or null when none does. */
    @JvmStatic
    fun getNextOpenTime(timeRanges: List<TimeRange>?, nowTime: Long): Long? {
        return timeRanges?.firstOrNull { it.start > nowTime }?.start
    }

    /** True when [time] falls inside a range, both ends included. */
    @JvmStatic
    fun isInTradingTime(timeRanges: List<TimeRange>?, time: Long): Boolean {
        return timeRanges?.any { time in it.range } ?: false
    }
}
