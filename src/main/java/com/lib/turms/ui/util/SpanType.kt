/*
 * A formatting rule that TextSpan applies to the character range of one segment.
 */
package com.lib.turms.ui.util

import android.text.Spannable

interface SpanType {
    fun setSpan(spannable : Spannable, start : Int, end : Int)
}
