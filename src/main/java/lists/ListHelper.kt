package lists

import app.data.filter.CollectionUtils

/**
 * The null-safe list helpers of CollectionUtils under the names the wallet record list calls.
 */
object ListHelper {

    @JvmStatic
    fun <T> lastOrNull(list: List<T>?): T? = CollectionUtils.lastOrNullSafe(list)

    @JvmStatic
    fun <T> indexOfFirst(collection: Collection<T>, func: (T) -> Boolean): Int =
        CollectionUtils.indexOfFirstMatch(collection, func)
}
