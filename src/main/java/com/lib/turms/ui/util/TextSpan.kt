/*
 * Builds a Spannable from text segments, each carrying its own formatting. Calls to add append
 * text and record the segment with its SpanTypes. build then walks the segments in the same order
 * with a running offset and applies each type to its segment's range.
 */
package com.lib.turms.ui.util

import android.text.Spannable
import android.text.SpannableString

class TextSpan private constructor() {
    companion object {
        fun builder() = TextSpan()
    }

    private val list = mutableListOf<Pair<String, Array<out SpanType>>>()
    private val stringBuilder = StringBuilder()

    fun add(string : String, vararg types : SpanType) = apply {
        stringBuilder.append(string)
        list.add(string to types)
    }

    /**
     * Example: add("ab", x), add("cde"), add("f", y) puts x on [0,2) and y on [5,6). Segments
     * without types still move the offset. The builder is not cleared, so build can run again.
     */
    fun build() : Spannable {
        val spannable = SpannableString.valueOf(stringBuilder.toString())
        var start = 0
        list.forEach { pair ->
            if (pair.second.isNotEmpty()) {
                val end = start.plus(pair.first.length)
                pair.second.forEach {
                    it.setSpan(spannable, start, end)
                }
            }
            start += pair.first.length
        }
        return spannable
    }
}
