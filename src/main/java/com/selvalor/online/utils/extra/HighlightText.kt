package com.selvalor.online.utils.extra

import android.widget.TextView
import com.fasterxml.jackson.annotation.c_2

/** Sets [text] with each [spans] part drawn in [color], clickable when [clickable] ([c_2.z]). */
fun TextView.setHighlightText(text: CharSequence, spans: Array<out Pair<String, () -> Unit>>, clickable: Boolean, color: Int) =
    c_2.z(this, text, spans, clickable, color)
