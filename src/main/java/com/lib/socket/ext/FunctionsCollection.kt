package com.lib.socket.ext

/**
 * The value, or [default] when it is null.
 */
fun <T> T?.orDef(default: T): T = this ?: default

@JvmName("orDefOf")
fun <T> orDef(value: T?, default: T): T = value ?: default

/**
 * The entries mapped by [transform], leaving out the null results.
 */
fun <K, V, R : Any> Map<K, V>.toList(transform: (Map.Entry<K, V>) -> R?): MutableList<R> {
    val list = ArrayList<R>(size)
    for (entry in entries) {
        transform(entry)?.let { list.add(it) }
    }
    return list
}
