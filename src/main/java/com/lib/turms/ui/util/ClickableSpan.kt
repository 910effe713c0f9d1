/*
 * Styles a text range as a link, and makes it clickable only when onClick is given. Without a
 * callback, a plain CharacterStyle span sets the color (the given one or the paint's link color)
 * and the underline. With a callback, a framework ClickableSpan calls onClick with the clicked
 * view and falls back to the framework's default link look when color is null.
 */
package com.lib.turms.ui.util

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.View
import androidx.annotation.ColorInt

internal class ClickableSpan(
    /** 字体颜色 */
    @ColorInt val color: Int? = null,
    /**
     * 是否有下划线
     * 注意，如果[color]为null且[onClick]不为null，则这个参数跟随系统颜色，不能修改
     */
    val isUnderlineText: Boolean = true,
    /** 点击方法回调 */
    val onClick: ((View) -> Unit)? = null,
) : SpanType {
    override fun setSpan(spannable: Spannable, start: Int, end: Int) {
        // This branch only changes appearance, and touches on this range do nothing.
        if (onClick == null) {
            val builtInSpan =
                object : CharacterStyle(), UpdateAppearance {
                    override fun updateDrawState(ds: TextPaint) {
                        if (null != color) {
                            ds.color = color
                        } else {
                            ds.color = ds.linkColor
                        }
                        ds.isUnderlineText = isUnderlineText
                    }
                }
            // With INCLUSIVE_EXCLUSIVE, text typed at the start joins the span, and text typed at
            // the end does not.
            spannable.setSpan(builtInSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val builtInSpan =
                object : android.text.style.ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick.invoke(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        if (null != color) {
                            ds.color = color
                            ds.isUnderlineText = isUnderlineText
                        } else {
                            // When color is null, the framework default sets the color and
                            // underline, so isUnderlineText is ignored here.
                            super.updateDrawState(ds)
                        }
                    }
                }
            spannable.setSpan(builtInSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
