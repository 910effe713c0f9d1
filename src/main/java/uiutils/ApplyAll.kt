package uiutils

/** Runs [block] with each element of this array as its receiver, in order. */
fun <T> Array<T>.applyAll(block: T.() -> Unit) {
    for (item in this) item.block()
}
