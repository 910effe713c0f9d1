/*
 * Applies bold, italic and underline formatting to a Spannable range as one SpanType. Bold and
 * italic together become a single BOLD_ITALIC style span rather than two. Underline is added
 * independently, and with all flags false nothing is set.
 */
package com.lib.turms.ui.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.UnderlineSpan

class StyleSpan(
    val isBold : Boolean = false,
    val isItalic : Boolean = false,
    val hasUnderLine : Boolean = false
) : SpanType {
    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        if (isBold && isItalic) {
            // The platform StyleSpan is fully qualified because this class has the same simple
            // name.
            spannable.setSpan(android.text.style.StyleSpan(Typeface.BOLD_ITALIC), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else if (isBold) {
            spannable.setSpan(android.text.style.StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else if (isItalic) {
            spannable.setSpan(android.text.style.StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        if (hasUnderLine) {
            spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
