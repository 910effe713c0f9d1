/*
 * Applies one style to a SpannableString from start up to end; SpannableBuilder calls it per
 * appended segment.
 */
package com.selvalor.online.utils.extra

import android.text.SpannableString

interface SpanType {
    fun applySpan(spannable: SpannableString, start: Int, end: Int)
}
