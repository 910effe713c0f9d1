/*
 * Gives a hash map initial capacity that holds expectedSize entries under a 0.75 load factor
 * without resizing. For example, 12 gives 17.
 */
package im.turms.client.util

object MapUtil {
    @JvmStatic
    fun getCapability(expectedSize: Int) = (expectedSize / 0.75F + 1.0F).toInt()
}
