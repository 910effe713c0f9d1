/*
 * Holds one shared instance, EMPTY, whose elements is a zero-length array rather than null.
 */
package buffer

class EmptyBuffer {
    var elements : Array<Any>? = null

    companion object {
        val EMPTY = run {
            val elements = arrayOf<Any>()
            EmptyBuffer().apply {
                this.elements = elements
            }
        }
    }
}
