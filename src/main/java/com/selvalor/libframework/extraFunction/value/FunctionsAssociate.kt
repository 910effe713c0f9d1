package com.selvalor.libframework.extraFunction.value

/** A map of the pairs [transform] gives; elements it maps to null are left out. */
inline fun <T, K, V> Iterable<T>.associateNotNull(transform: (T) -> Pair<K, V>?): Map<K, V> {
    val map = LinkedHashMap<K, V>()
    for (element in this) {
        transform(element)?.let { map[it.first] = it.second }
    }
    return map
}
