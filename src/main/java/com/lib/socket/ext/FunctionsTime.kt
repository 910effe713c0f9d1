/*
 * Provides a clock that can follow a server offset, millisecond durations from Int counts, and
 * formatting of epoch values from Long, Date or String. All formatting goes through one shared
 * SimpleDateFormat held under a lock.
 */
package com.lib.socket.ext

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.pow

private const val TIME_STAMP_THRESHOLD = 9999999999L // lower than year 2286
/**
 * A negative value means no server offset is set, and currentTimeStamp then falls back to the wall
 * clock.
 */
private var timeDiff = -1L

/**
 * With an offset set, it is added to the monotonic millisecond clock, so the result keeps moving
 * steadily even if the device clock is changed.
 */
val currentTimeStamp: Long get() = if (timeDiff < 0) System.currentTimeMillis() else currentTimeNano + timeDiff

/**
 * Despite the name, this yields milliseconds from the monotonic clock, not a time since the epoch.
 */
val currentTimeNano: Long get() = System.nanoTime() / 1000000

val Int.second: Long get() = this * 1000L
val Int.minute: Long get() = second * 60
val Int.hour: Long get() = minute * 60
val Int.day: Long get() = hour * 24
val Int.week: Long get() = day * 7

/**
 * Null gives 0, and a value at or below the threshold is taken as seconds and scaled; for example,
 * 1700000000 becomes 1700000000000.
 */
val Long?.fullTimeStamp: Long
    get() = if (this == null) 0 else if (this <= TIME_STAMP_THRESHOLD) this * 1000 else this

@SuppressLint("SimpleDateFormat")
fun Long?.timeString(
    format: String = FunctionsTime.formatDefault(),
    default: String = FunctionsTime.formatEmpty()
): String {
    if (this == null || this <= 0) {
        return default
    }
    var time = this
    // Shorter values are padded to 13 digits by powers of ten; for example, a 10-digit value is
    // multiplied by 1000. Values with 13 or more digits pass unchanged.
    if (this.toString().length < 13) {
        time = (this * 10.0.pow((13 - this.toString().length).toDouble()).toLong())
    }
    return try {
        // applyPattern changes the shared formatter, so the pattern change and the format must run
        // under the same lock.
        synchronized(FunctionsTime.sdf) {
            FunctionsTime.sdf.applyPattern(format)
            FunctionsTime.sdf.format(time)
        }
    } catch (e: Exception) {
        // An invalid pattern makes applyPattern throw, which ends here with the default.
        default
    }
}

@SuppressLint("SimpleDateFormat")
fun Date?.timeString(
    format: String = FunctionsTime.formatDefault(),
    default: String = FunctionsTime.formatEmpty()
): String = this?.time.timeString(format, default)

/**
 * Text that is not a number gives null, and so the default.
 */
@SuppressLint("SimpleDateFormat")
fun String?.timeString(
    format: String = FunctionsTime.formatDefault(),
    default: String = FunctionsTime.formatEmpty()
): String = this?.toLongOrNull().timeString(format, default)

/**
 * Formats and the server-time offset behind currentTimeStamp. setServiceTime takes the local
 * monotonic times before and after the request and the server's time stamp.
 */
object FunctionsTime {
    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat()

    fun formatDefault(): String = "yyyy-MM-dd HH:mm:ss"

    fun formatEmpty(): String = "--"

    fun setServiceTime(start: Long, end: Long, serverTime: Long) {
        // The server stamp is taken as the midpoint of the request; for example, start 1000, end
        // 1200 and serverTime 50000 give an offset of 48900.
        timeDiff = serverTime - (start + end) / 2
    }

    fun resetServiceTime() {
        timeDiff = -1L
    }
}
