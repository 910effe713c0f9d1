package com.selvalor.libframework.extraFunction.value

/** A map of the pairs [transform] gives; elements it maps to null are left out. */
inline fun <T, K, V> Iterable<T>.associateNotNull(transform: (T) -> Pair<K, V>?): Map<K, V> {
    val map = LinkedHashMap<K, V>()
    for (element in this) {
        transform(element)?.let { map[it.first] = it.second }
    }
    return map
}

/** A HashMap of the pairs [transform] gives; a later pair with the same key replaces an earlier one. */
inline fun <T, K, V> Iterable<T>.toHashMap(transform: (T) -> Pair<K, V>): HashMap<K, V> {
    val map = HashMap<K, V>()
    for (element in this) {
        val (key, value) = transform(element)
        map[key] = value
    }
    return map
}
