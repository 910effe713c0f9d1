package utils

import com.selvalor.libframework.extraFunction.value.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app clock (TimeUtil.now). */
fun currentTime(): Long = TimeUtil.now()

/** [time] in the device's zone, formatted with [pattern]. */
fun formatDate(time: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
