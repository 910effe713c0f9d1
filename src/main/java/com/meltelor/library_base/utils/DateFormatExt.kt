package com.meltelor.library_base.utils

import com.selvalor.online.utils.AppUtil

/** Millisecond time in the slash date-time form with seconds (see DateUtils). */
fun Long.formatSlashDateTimeSeconds(): String = DateUtils.formatSlashDateTimeSeconds(this)

/** Millisecond time as day, month, year and time (see DateUtils). */
fun Long.formatDayMonthYearTime(): String = DateUtils.formatDayMonthYearTime(this)

/** The order id as shown, empty for null. */
fun String?.formatOrderId(): String = AppUtil.formatOrderId(this)
