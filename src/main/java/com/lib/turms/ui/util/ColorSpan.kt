/*
 * Colors the text in [start, end) with a ForegroundColorSpan, and text inserted at start takes the
 * color while text inserted at end does not.
 */
package com.lib.turms.ui.util

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

internal class ColorSpan(@ColorInt val color: Int) : SpanType {
    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
