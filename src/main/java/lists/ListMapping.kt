package lists

import app.data.filter.mapNotNullToList

/** The items [transform] maps to a value, in order; a null list gives an empty one. */
fun <T, R : Any> List<T>?.mapList(transform: (T) -> R?): ArrayList<R> = mapNotNullToList(this, transform)
