/*
 * Most members only forward to a top-level extension in this package, turning its receiver into
 * the first parameter. Many names share one target, so changing a target changes every alias at
 * once.
 */
package app.data.filter

/**
 * The null-safe collection helpers of CollectionUtils.kt under the name their callers use as a
 * class (`CollectionUtils.getOrNullSafe(index, list)` from Kotlin and Java alike).
 */
object CollectionUtils {

    @JvmStatic
    fun <T> getOrNullSafe(index: Int?, list: List<T>?): T? = index.getOrNullSafe(list)

    /**
     * Index-first form with the same target as getOrNullSafe; the list-first overload below calls
     * getOrNullAt instead.
     */
    @JvmStatic
    fun <T> getOrNull(index: Int?, list: List<T>?): T? = index.getOrNullSafe(list)

    /**
     * Overload resolution picks this form by argument order, list first and then a non-null index.
     */
    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list.getOrNullAt(index)

    @JvmStatic
    fun <T> getSafely(index: Int?, list: List<T>?): T? = index.getOrNullSafe(list)

    @JvmStatic
    fun <T> getItem(index: Int?, list: List<T>?): T? = index.getOrNullSafe(list)

    @JvmStatic
    fun <T> itemAt(index: Int?, list: List<T>?): T? = index.getOrNullSafe(list)

    @JvmStatic
    fun <T> getOrNullAt(list: List<T>?, index: Int): T? = list.getOrNullAt(index)

    @JvmStatic
    fun <T> firstOrNullSafe(list: List<T>?): T? = list.firstOrNullSafe()

    /**
     * firstOrNull and getFirst are other names for firstOrNullSafe.
     */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>?): T? = list.firstOrNullSafe()

    @JvmStatic
    fun <T> getFirst(list: List<T>?): T? = list.firstOrNullSafe()

    @JvmStatic
    fun <T> lastOrNullSafe(list: List<T>?): T? = list.lastOrNullSafe()

    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = list.toArrayList()

    /**
     * Another name for the same toArrayList call.
     */
    @JvmStatic
    fun <T> serialize(list: List<T>): ArrayList<T> = list.toArrayList()

    @JvmStatic
    fun <T> indexOfFirstMatch(collection: Collection<T>, func: (T) -> Boolean): Int = collection.indexOfFirstMatch(func)

    @JvmStatic
    fun <T> associateToMap(collection: Collection<T>?, func: (T) -> Pair<String?, Any?>?): HashMap<String, Any?> =
        collection.associateToMap(func)

    /**
     * The package-level function is called by its full name, because inside this object the plain
     * name would resolve to this member.
     */
    @JvmStatic
    fun <T, R : Any> mapNotNullToList(list: List<T>?, func: (T) -> R?): ArrayList<R> =
        app.data.filter.mapNotNullToList(list, func)

    @JvmStatic
    fun <T, R : Any> mapList(list: List<T>?, func: (T) -> R?): ArrayList<R> = app.data.filter.mapNotNullToList(list, func)

    @JvmStatic
    fun <T, R : Any> mapItems(list: List<T>?, func: (T) -> R?): ArrayList<R> = app.data.filter.mapNotNullToList(list, func)

    /**
     * Null gives the empty string; any other value comes back unchanged.
     */
    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""
}
