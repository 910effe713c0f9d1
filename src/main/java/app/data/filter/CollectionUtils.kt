package app.data.filter

/**
 * Returns the first match in iteration order, or -1 when nothing matches or the collection is
 * empty.
 */
fun <T> Collection<T>.indexOfFirstMatch(func: (T) -> Boolean): Int = run {
    var index = 0
    for (item in this) {
        // After Int.MAX_VALUE items the counter wraps negative. This throws instead of returning a
        // wrong index.
        if (index < 0) throw ArithmeticException("Index overflow has happened.")
        if (func(item)) return@run index
        index++
    }
    -1
}

/**
 * 安全获取 List 的第一个元素，为空或越界时返回 null。
 */
fun <T : Any?> List<T>?.firstOrNullSafe(): T? {
    // A null element and a null or empty list both give null, so callers cannot tell them apart.
    if (this.isNullOrEmpty()) return null
    return try {
        this[0]
    } catch (e: Exception) {
        null
    }
}

/**
 * 安全获取 List 的第 index 个索引对应的 元素，索引为空，为空或越界时返回 null。
 */
fun <T : Any?> Int?.getOrNullSafe(list: List<T>?): T? {
    // The index is bounds-checked before access, so out-of-range values give null and never throw.
    return if (this == null || list.isNullOrEmpty() || this < 0 || this >= list.size) null else list[this]
}

/**
 * 安全获取 List 的第 index 个索引对应的 元素， 为空或越界时返回 null。
 */
fun <T : Any?> List<T>?.getOrNullAt(index: Int): T? {
    return if (this.isNullOrEmpty() || index < 0 || index >= this.size) null else this[index]
}

/**
 * 安全获取 List 的最后一个元素，为空或越界时返回 null。
 */
fun <T> List<T>?.lastOrNullSafe(): T? {
    if (this.isNullOrEmpty()) return null
    return try {
        this[this.size - 1]
    } catch (e: Exception) {
        null
    }
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    // Always a new copy, so changes to it do not touch the source list.
    return ArrayList(this)
}

/**
 * 将集合转换为 Map。
 * @param func 用于将集合元素转换为 Map 的键值对。如果返回 null 或键为 null，则该元素会被跳过。
 * @return 返回一个 Map，包含从集合元素转换来的键值对。如果集合为 null，则返回一个空的 HashMap。
 */

fun <T> Collection<T>?.associateToMap(func: (T) -> Pair<String?, Any?>?): HashMap<String, Any?> {
    if (this == null) return hashMapOf()
    val map = hashMapOf<String, Any?>()
    for (element in this) {
        val keyValue = func(element) ?: continue
        val key = keyValue.first ?: continue
        map[key] = keyValue.second
    }
    return map
}

/**
 * 对 ArrayList 中的非空元素进行转换，并丢弃转换后（操作）返回的空值。
 * @param func 用于对每个元素进行转换的函数。如果返回 null，则该元素会被丢弃。
 * @return 返回一个新的 ArrayList，包含转换后的所有非 null 的元素。
 */
fun <T : Any, R : Any> ArrayList<T>?.mapNotNullList(func: (T) -> R?): ArrayList<R> {
    return mapNotNullToList(this, func)
}

/**
 * 对列表中的非空元素进行转换，并丢弃转换后（操作）返回的空值。
 * @param list 需要进行映射的列表。如果为 null，则返回一个空的 ArrayList。
 * @param func 用于对每个元素进行转换的函数。如果返回 null，则该元素会被丢弃。
 * @return 返回一个新的 ArrayList，包含转换后的所有非 null 的元素。
 */
fun <T, R : Any> mapNotNullToList(list: List<T>?, func: (T) -> R?): ArrayList<R> {
    if (list == null) return arrayListOf()
    // Null input gives a new empty list. Otherwise results are copied into a new list.
    return list.mapNotNullTo(arrayListOf(), func)
}
