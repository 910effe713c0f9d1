package androidx.compose.foundation.text.modifiers

/**
 * The app's small arithmetic helpers: a linear blend, a product plus two terms (a flat array
 * index, a row's width) and the element count of a tensor's shape.
 */
object MathHelper {

    /** [from] moved towards [to] by [fraction], starting at [start]. */
    @JvmStatic
    fun interpolate(to: Float, from: Float, fraction: Float, start: Float): Float = start + fraction * (to - from)

    /** [count] times [size], plus [first] and [second]. */
    @JvmStatic
    fun multiplyAdd(count: Int, size: Int, first: Int, second: Int): Int = count * size + first + second

    /** The number of elements of a tensor of [shape]: the product of its dimensions. */
    @JvmStatic
    fun elementCount(shape: IntArray): Int {
        var size = 1
        for (dim in shape) {
            size *= dim
        }
        return size
    }
}
