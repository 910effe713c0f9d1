package androidx.compose.foundation.text.modifiers

/**
 * The app's small text and arithmetic helpers that callers reach through this short name.
 */
object a_2 {

    /** The two parts joined. */
    @JvmStatic
    fun k(first: Any?, second: Any?): String = "$first$second"

    /** A builder holding [first], for the caller to go on appending. */
    @JvmStatic
    fun q(first: Any?): StringBuilder = StringBuilder().append(first)

    /** The element [fromEnd] places from the end of [list]; 1 is the last. */
    @JvmStatic
    fun i(list: List<*>, fromEnd: Int): Any? = list[list.size - fromEnd]

    /** [count] times [size], plus [first] and [second]. */
    @JvmStatic
    fun c(count: Int, size: Int, first: Int, second: Int): Int = count * size + first + second
}
