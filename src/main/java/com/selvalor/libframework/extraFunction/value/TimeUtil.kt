package com.selvalor.libframework.extraFunction.value

import android.os.SystemClock
import com.meltelor.library_base.utils.DateUtils

/**
 * The app clock. With no offset set (negative) it is the wall clock; FunctionsTime.syncTime sets
 * the offset of the server's time from the monotonic clock.
 */
object TimeUtil {

    @Volatile
    private var timeOffset = -1L

    @JvmStatic
    fun setTimeOffset(offset: Long) {
        timeOffset = offset
    }

    private fun monotonicMillis(): Long = SystemClock.elapsedRealtime()

    @JvmStatic
    fun now(): Long = if (timeOffset < 0) System.currentTimeMillis() else monotonicMillis() + timeOffset

    @JvmStatic
    fun currentTimeMillis(): Long = now()

    @JvmStatic
    fun getCurrentTime(): Long = now()

    @JvmStatic
    fun currentTimestamp(): Long = now()

    @JvmStatic
    fun getTimestamp(): Long = now()

    @JvmStatic
    fun secondsToMillis(seconds: Int): Long = seconds * 1000L

    @JvmStatic
    fun minutesToMillis(minutes: Int): Long = minutes * 60_000L

    @JvmStatic
    fun hoursToMillis(hours: Int): Long = hours * 3_600_000L

    @JvmStatic
    fun daysToMillis(days: Int): Long = days * 86_400_000L

    /** A poll or refresh interval given in minutes. */
    @JvmStatic
    fun toMillis(minutes: Int): Long = minutesToMillis(minutes)

    /** A default interval given in hours. */
    @JvmStatic
    fun durationOf(hours: Int): Long = hoursToMillis(hours)
}

/**
 * [TimeUtil] under the name these callers use, with the date formats of DateUtils.
 */
object TimeUtils {

    @JvmStatic
    fun now(): Long = TimeUtil.now()

    @JvmStatic
    fun nowMillis(): Long = TimeUtil.now()

    @JvmStatic
    fun currentTime(): Long = TimeUtil.now()

    @JvmStatic
    fun currentTimeMillis(): Long = TimeUtil.now()

    @JvmStatic
    fun getCurrentTime(): Long = TimeUtil.now()

    @JvmStatic
    fun serverTime(): Long = TimeUtil.now()

    @JvmStatic
    fun getServerTime(): Long = TimeUtil.now()

    @JvmStatic
    fun currentTimeSeconds(): Long = TimeUtil.now() / 1000

    @JvmStatic
    fun secondsToMillis(seconds: Int): Long = TimeUtil.secondsToMillis(seconds)

    @JvmStatic
    fun minutesToMillis(minutes: Int): Long = TimeUtil.minutesToMillis(minutes)

    @JvmStatic
    fun toMillis(minutes: Int): Long = TimeUtil.toMillis(minutes)

    @JvmStatic
    fun toDelayMillis(minutes: Int): Long = TimeUtil.toMillis(minutes)

    /** HH:mm */
    @JvmStatic
    fun formatTime(time: Long): String = DateUtils.formatTime(time)

    /** yyyy-MM-dd */
    @JvmStatic
    fun formatDate(time: Long): String = DateUtils.formatDate(time)

    /** yyyy-MM-dd HH:mm */
    @JvmStatic
    fun formatDateTime(time: Long): String = DateUtils.formatDateTime(time)

    /** The chart's time label, MM-dd HH:mm. */
    @JvmStatic
    fun toChartTime(time: Long): String = DateUtils.formatMonthDayTime(time)
}
