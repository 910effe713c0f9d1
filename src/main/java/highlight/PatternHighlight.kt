package highlight

import java.util.regex.Pattern

/**
 * Text to show as a tappable highlight: every match of [pattern] gets [color] and runs [onClick]
 * with the matched text when tapped. Callers also name the tap [clickListener] or set it with
 * [setListener], and clear an optional fixed text list under [text], [tag], [scheme] or
 * [setResults].
 */
open class PatternHighlight {
    @JvmField var pattern: Pattern? = null
    @JvmField var color: Int = 0
    @JvmField var onClick: ((String) -> Any?)? = null
    @JvmField var text: Any? = null

    var clickListener: ((String) -> Any?)?
        get() = onClick
        set(value) { onClick = value }

    var tag: Any?
        get() = text
        set(value) { text = value }

    var scheme: Any?
        get() = text
        set(value) { text = value }

    fun setPattern(pattern: Pattern?) {
        this.pattern = pattern
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setListener(listener: ((String) -> Any?)?) {
        onClick = listener
    }

    fun setResults(results: Any?) {
        text = results
    }
}
