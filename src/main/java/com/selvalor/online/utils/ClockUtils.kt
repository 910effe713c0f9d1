package com.selvalor.online.utils

import com.meltelor.library_base.utils.DateUtils
import com.selvalor.libframework.extraFunction.value.TimeUtil

/**
 * The app clock and the date formats of DateUtils under the name these callers use. Times are
 * epoch milliseconds.
 */
object ClockUtils {

    @JvmStatic
    fun currentTimeMillis(): Long = TimeUtil.now()

    /** yyyy-MM-dd */
    @JvmStatic
    fun formatDate(time: Long): String = DateUtils.formatDate(time)

    /** yyyy-MM-dd HH:mm */
    @JvmStatic
    fun formatDateTime(time: Long): String = DateUtils.formatDateTime(time)

    /** HH:mm */
    @JvmStatic
    fun formatTime(time: Long): String = DateUtils.formatTime(time)

    /** yyyy/MM/dd HH:mm:ss */
    @JvmStatic
    fun formatTimeDetail(time: Long): String = DateUtils.formatSlashDateTimeSeconds(time)

    /** yyyy/MM/dd HH:mm */
    @JvmStatic
    fun formatTimeNormal(time: Long): String = DateUtils.formatSlashDateTime(time)

    /** yyyy-MM-dd (its callers split the date at the dashes) */
    @JvmStatic
    fun formatTimeNormal2(time: Long): String = DateUtils.formatDate(time)

    /** MM-dd HH:mm */
    @JvmStatic
    fun formatTimeShort(time: Long): String = DateUtils.formatMonthDayTime(time)
}
