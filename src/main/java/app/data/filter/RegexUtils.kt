package app.data.filter

/**
 * The regular-expression check of StringUtils.kt (the whole text must match) under the name these
 * callers use.
 */
object RegexUtils {

    @JvmStatic
    fun isMatch(text: String?, regex: String): Boolean = text.matchesRegex(regex)

    @JvmStatic
    fun matches(text: String?, regex: String): Boolean = text.matchesRegex(regex)
}
