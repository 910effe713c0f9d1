package collection

/**
 * Small list helpers the app calls in function form.
 */
object CollectionHelper {

    /** A new ArrayList holding the elements of [list]. */
    @JvmStatic
    fun <T> toArrayList(list: Collection<T>): ArrayList<T> = ArrayList(list)

    /** The element at [index], or null when [list] is null or too short. */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    /** The non-null results of [transform] over [list], in order. */
    @JvmStatic
    fun <T, R : Any> mapNotNullToArrayList(list: Iterable<T>, transform: (T) -> R?): ArrayList<R> =
        list.mapNotNullTo(ArrayList(), transform)

    @JvmStatic
    fun <T> lastOrNull(list: List<T>?): T? = list?.lastOrNull()
}
