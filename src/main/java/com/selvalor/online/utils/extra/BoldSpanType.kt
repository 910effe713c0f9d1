/*
 * A SpanType that makes the characters from start up to, but not including, end bold in a
 * SpannableString.
 */
package com.selvalor.online.utils.extra

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

class BoldSpanType : SpanType {
    override fun applySpan(spannable: SpannableString, start: Int, end: Int) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
