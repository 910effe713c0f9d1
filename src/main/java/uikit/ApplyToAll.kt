package uikit

/** Runs [block] on each of [items], in order. */
fun <T> applyToAll(vararg items: T, block: (T) -> Unit) {
    items.forEach(block)
}
