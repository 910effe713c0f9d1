package common

/** The element at [index], or null when the list is null or shorter. */
fun <T> List<T>?.orNullAt(index: Int): T? = this?.getOrNull(index)
