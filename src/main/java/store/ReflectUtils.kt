package store

/**
 * The country list shared by the invite order screens; the screen that opens them refills it with
 * library_base Country items (loadCountries hands them over as a raw list).
 */
object ReflectUtils {
    @JvmField
    val value: ArrayList<Any?> = ArrayList()
}
