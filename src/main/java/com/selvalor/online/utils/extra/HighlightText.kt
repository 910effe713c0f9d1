package com.selvalor.online.utils.extra

import android.widget.TextView
import com.fasterxml.jackson.annotation.AppRes

/** Sets [text] with each [spans] part drawn in [color], clickable when [clickable] ([AppRes.setClickableSpanText]). */
fun TextView.setHighlightText(text: CharSequence, spans: Array<out Pair<String, () -> Unit>>, clickable: Boolean, color: Int) =
    AppRes.setClickableSpanText(this, text, spans, clickable, color)
