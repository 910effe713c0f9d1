/*
 * A SpanType that paints the characters from start up to, but not including, end in the given
 * color int.
 */
package com.selvalor.online.utils.extra

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorSpanType(val color: Int) : SpanType {
    override fun applySpan(spannable: SpannableString, start: Int, end: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
