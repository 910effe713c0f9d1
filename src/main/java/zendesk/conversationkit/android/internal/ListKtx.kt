/*
 * Returns new lists and leaves the receiver unchanged.
 */
package zendesk.conversationkit.android.internal

@JvmSynthetic
internal fun <T> List<T>.replace(entry: T, predicate: (T) -> Boolean): List<T> =
    map { if (predicate(it)) entry else it }

@JvmSynthetic
internal fun <T> List<T>.replaceOrAppend(entry: T, predicate: (T) -> Boolean) =
    if (any(predicate)) replace(entry, predicate) else plus(entry)
