package com.selvalor.online.utils.extra

import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Shows [text] with each span part coloured [color]; with [isClickUnderline] the parts take taps
 * (their actions run), without it taps fall through to the views around the text.
 */
fun TextView.setSpanText(
    text: CharSequence,
    vararg spans: Pair<String, () -> Unit>,
    isClickUnderline: Boolean = true,
    @ColorInt color: Int,
) = applyClickableSpanText(text, arrayOf(*spans), isClickUnderline, color, false)
