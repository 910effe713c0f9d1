package android.support.v4.media

import android.os.Bundle
import com.facebook.appevents.cloudbridge.CloudBridgeUtils.formatRelativeTime
import java.text.SimpleDateFormat

/**
 * The app's small text helpers: strings joined from parts, a date in a given format or relative
 * to now, a one-entry bundle and the element at a place from the end of a list.
 */
object TextHelper {

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun withPrefix(value: Any?, prefix: String): String = prefix + value

    /** The two parts joined. */
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = "$first$second"

    /** The three parts joined. */
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** The four parts joined. */
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?, fourth: Any?): String = "$first$second$third$fourth"

    /** The five parts joined. */
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        "$first$second$third$fourth$fifth"

    /** [builder] with [value] and [end] appended, as text. */
    @JvmStatic
    fun appendAndEnd(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    /** A builder holding [first], for the caller to go on appending. */
    @JvmStatic
    fun builderOf(first: Any?): StringBuilder = StringBuilder().append(first)

    /** A builder holding [first] and [second], for the caller to go on appending. */
    @JvmStatic
    fun builderOf(first: Any?, second: Any?): StringBuilder = StringBuilder().append(first).append(second)

    /** [time] (a Date or epoch milliseconds) in [format]. */
    @JvmStatic
    fun formatDate(time: Any?, format: SimpleDateFormat): String = format.format(time)

    /** A time as text relative to now: minutes or hours ago today, else the date. */
    @JvmStatic
    fun relativeTimeText(time: Long): String = time.formatRelativeTime()

    /** A bundle holding [value] under [key]. */
    @JvmStatic
    fun intBundle(value: Int, key: String): Bundle = Bundle().apply { putInt(key, value) }

    /** The element [fromEnd] places from the end of [list]; 1 is the last. */
    @JvmStatic
    fun elementFromEnd(list: List<*>, fromEnd: Int): Any? = list[list.size - fromEnd]
}
