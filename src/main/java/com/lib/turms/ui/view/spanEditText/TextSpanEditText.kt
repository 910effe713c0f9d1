/*
 * An edit text that embeds TextSpan objects on placeholder characters and turns its content back
 * into a list of segments. addSpan inserts a placeholder at the cursor, or at the end when the
 * view is unfocused, and attaches the span to it. getTextWithData walks the spans in position
 * order. It turns the text between them into PlainText pieces and trims blank plain pieces from
 * both ends.
 */
package com.lib.turms.ui.view.spanEditText

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.safeLast

class TextSpanEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun addSpan(span: TextSpan<*>) {
        val selected = when {
            isFocused -> {
                selectionStart
            }
            else -> {
                text?.length.orZero
            }
        }
        // The span is drawn over the placeholder character
        val insertText = if (selected == 0) "※ " else " ※ "
        val builder = SpannableStringBuilder(text).apply {
            insert(selected, insertText)
            setSpan(
                span,
                insertText.length + selected - 2,
                insertText.length + selected - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setText(builder, TextView.BufferType.SPANNABLE)
        // The cursor lands after the trailing space, at 8 in the position-5 case.
        setSelection(insertText.length + selected)
    }

    fun getTextWithData(): List<SpanData> {
        val textSpanned = text ?: return emptyList<SpanData>()
        val textData = mutableListOf<SpanData>()
        // Sorting by start offset lets the walk below move forward through the text.
        val ms = textSpanned.getSpans(0, textSpanned.length, TextSpan::class.java)
            .sortedBy { textSpanned.getSpanStart(it) }
        var lastIndex = 0
        ms.forEach {
            val start = textSpanned.getSpanStart(it)
            val end = textSpanned.getSpanEnd(it)
            // Text between the previous span's end and this span's start becomes a PlainText; the
            // placeholder character itself is replaced by the span's data.
            if (start > lastIndex) {
                val text = textSpanned.subSequence(lastIndex, start).toString()
                textData.add(PlainText(text))
            }
            textData.add(it.data)
            lastIndex = end
        }
        if (lastIndex < textSpanned.length) {
            val text = textSpanned.subSequence(lastIndex, textSpanned.length).toString()
            textData.add(PlainText(text))
        }
        // Drops leading blank plain segments. For " ※ hi" this removes the " " before the mention,
        // leaving the mention and " hi".
        while (true) {
            val firstData = textData.safeFirst() ?: break
            if (firstData.type == PlainText.TEXT_PLAIN && firstData.text.isBlank()) {
                textData.remove(firstData)
            } else
                break
        }
        // The same trimming at the tail. It stops at the first non-blank or non-plain segment, so
        // blanks between mentions stay.
        while (true) {
            val firstData = textData.safeLast() ?: break
            if (firstData.type == PlainText.TEXT_PLAIN && firstData.text.isBlank()) {
                textData.remove(firstData)
            } else
                break
        }
        return textData
    }
}
