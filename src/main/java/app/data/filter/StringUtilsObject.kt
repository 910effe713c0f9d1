package app.data.filter

/**
 * The string helpers of StringUtils.kt under the name their callers use as a class.
 */
object StringUtils {

    @JvmStatic
    fun copyToClipboard(text: String?) = text.copyToClipboard()

    @JvmStatic
    fun decodeUnicodeEscapes(text: String?): String? = text.decodeUnicodeEscapes()

    @JvmStatic
    fun htmlWithClickableLinks(firstColor: Int, onClick: com.selvalor.online.ui.mine.child.WithdrawUpdateFunction, html: String?) =
        app.data.filter.htmlWithClickableLinks(firstColor, onClick, html)

    @JvmStatic
    fun maskRange(text: String?, range: (String) -> IntRange): String = text.maskRange(range)

    @JvmStatic
    fun matchesRegex(text: String?, regex: String): Boolean = text.matchesRegex(regex)

    @JvmStatic
    fun matches(text: String?, regex: String): Boolean = text.matchesRegex(regex)

    /** The text itself, or "" for null, where masking it failed. */
    @JvmStatic
    fun orFallback(text: String?, fallback: () -> Any?): String = text ?: fallback()?.toString() ?: ""

    @JvmStatic
    fun recover(text: String?, fallback: () -> Any?): String = text ?: ""
}
