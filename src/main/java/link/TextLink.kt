package link

import highlight.PatternHighlight

/** A tappable link in a text: a [PatternHighlight] whose colour callers set as [textColor]. */
class TextLink : PatternHighlight() {
    var textColor: Int
        get() = color
        set(value) { color = value }
}
