/*
 * Collects text segments with their styles, then builds one SpannableString in which each
 * segment's styles cover exactly that segment's characters.
 */
package com.selvalor.online.utils.extra

import android.text.SpannableString

class SpannableBuilder {
    private val builder = StringBuilder()
    private val segments = mutableListOf<Pair<String, Array<out SpanType>>>()

    fun append(string: String, vararg types: SpanType): SpannableBuilder {
        builder.append(string)
        segments.add(string to types)
        return this
    }

    fun build(): SpannableString {
        val spannable = SpannableString.valueOf(builder.toString())
        // Running offset: after "ab" then "cde", the second segment covers 2 to 5.
        var index = 0
        for ((text, spans) in segments) {
            if (spans.isNotEmpty()) {
                val start = index
                val end = index + text.length
                spans.forEach { it.applySpan(spannable, start, end) }
            }
            // The offset advances even for unstyled segments, so later ranges stay aligned.
            index += text.length
        }
        return spannable
    }
}
