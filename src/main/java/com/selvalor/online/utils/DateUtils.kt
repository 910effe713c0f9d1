package com.selvalor.online.utils

import com.selvalor.libframework.extraFunction.value.TimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.meltelor.library_base.utils.DateUtils as BaseDateUtils

/**
 * The date helpers of library_base DateUtils under the name these callers use, plus day bounds,
 * day counts and date parts. Times are epoch milliseconds in the local time zone.
 */
object DateUtils {

    private const val DAY_MILLIS = 86_400_000L

    @JvmStatic fun getCurrentTime(): Long = TimeUtil.now()
    @JvmStatic fun currentTimeMillis(): Long = TimeUtil.now()
    @JvmStatic fun now(): Long = TimeUtil.now()

    /** yyyy-MM-dd */
    @JvmStatic fun formatDate(time: Long): String = BaseDateUtils.formatDate(time)

    /** yyyy-MM-dd HH:mm */
    @JvmStatic fun formatDateTime(time: Long): String = BaseDateUtils.formatDateTime(time)

    /** yyyy-MM-dd HH:mm:ss */
    @JvmStatic fun formatTimeNormal25(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))

    @JvmStatic fun year(time: Long): String = BaseDateUtils.formatYear(time)
    @JvmStatic fun month(time: Long): String = BaseDateUtils.formatMonth(time)
    @JvmStatic fun day(time: Long): String = BaseDateUtils.formatDay(time)

    /** 00:00:00.000 of the day of [time]. */
    @JvmStatic
    fun getDayStart(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** 23:59:59.999 of the day of [time]. */
    @JvmStatic
    fun getDayEnd(time: Long): Long = getDayStart(time) + DAY_MILLIS - 1

    /** Whole calendar days from the day of [start] to the day of [end]. */
    @JvmStatic
    fun daysBetween(start: Long, end: Long): Int = ((getDayStart(end) - getDayStart(start)) / DAY_MILLIS).toInt()

    /** Today in the week, Sunday 0 to Saturday 6 (as library_base getCurrentWeekDayIndex). */
    @JvmStatic
    fun getCurrentDayIndex(): Int =
        Calendar.getInstance().apply { timeInMillis = TimeUtil.now() }.get(Calendar.DAY_OF_WEEK) - 1
}
