/*
 * Applies an absolute text size, in pixels, over a range of a Spannable as one SpanType.
 */
package com.lib.turms.ui.util

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan

class SizeSpan(
    val textSize : Float
) : SpanType {
    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        // The Float is truncated, so 14.7 becomes 14 px; INCLUSIVE_EXCLUSIVE extends the span over
        // text inserted at its start but not at its end.
        spannable.setSpan(AbsoluteSizeSpan(textSize.toInt()), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
