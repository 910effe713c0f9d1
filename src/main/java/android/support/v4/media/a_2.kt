package android.support.v4.media

import android.os.Bundle
import java.text.SimpleDateFormat

/**
 * The app's small text and value helpers that callers reach through this short name: strings
 * joined from parts, a date in a given format, a one-entry bundle and a colour channel blend.
 */
object a_2 {

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun h(value: Any?, prefix: String): String = prefix + value

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun k(value: Any?, prefix: String): String = prefix + value

    /** The two parts joined. */
    @JvmStatic
    fun o(first: Any?, second: Any?): String = "$first$second"

    /** The three parts joined. */
    @JvmStatic
    fun D(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** The four parts joined. */
    @JvmStatic
    fun q(first: Any?, second: Any?, third: Any?, fourth: Any?): String = "$first$second$third$fourth"

    /** The five parts joined. */
    @JvmStatic
    fun r(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        "$first$second$third$fourth$fifth"

    /** [builder] with [value] and [end] appended, as text. */
    @JvmStatic
    fun s(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    /** A builder holding [first] and [second], for the caller to go on appending. */
    @JvmStatic
    fun z(first: Any?, second: Any?): StringBuilder = StringBuilder().append(first).append(second)

    /** [time] (a Date or epoch milliseconds) in [format]. */
    @JvmStatic
    fun m(time: Any?, format: SimpleDateFormat): String = format.format(time)

    /** A bundle holding [value] under [key]. */
    @JvmStatic
    fun d(value: Int, key: String): Bundle = Bundle().apply { putInt(key, value) }

    /** The element [fromEnd] places from the end of [list]; 1 is the last. */
    @JvmStatic
    fun f(fromEnd: Int, list: List<*>): Any? = list[list.size - fromEnd]

    /** [from] moved towards [to] by [fraction], starting at [start]. */
    @JvmStatic
    fun b(to: Float, from: Float, fraction: Float, start: Float): Float = start + fraction * (to - from)
}
