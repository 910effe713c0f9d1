/*
 * A clickable text span that hands each click to a supplied callback and draws its text underlined
 * in one given color.
 */
package com.meltelor.library_base.helper

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class ClickableSpanImpl(
    private val onClickAction: (View) -> Unit,
    @ColorInt
    private val linkColor: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Base styling is applied first so that the color, underline and transparent background
        // set below override it.
        super.updateDrawState(ds)
        ds.color = linkColor
        ds.isUnderlineText = true
        ds.bgColor = Color.TRANSPARENT
    }
}
