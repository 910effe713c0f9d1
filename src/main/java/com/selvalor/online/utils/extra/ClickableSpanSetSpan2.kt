/*
 * A ClickableSpan: when attached to text in a TextView with LinkMovementMethod, onClick runs on a
 * tap and updateDrawState runs on drawing.
 */
package com.selvalor.online.utils.extra

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * ClickableSpan 变体：[updateDrawState] 与 [onClick] 均直接抛出 [NullPointerException]。
 */
class ClickableSpanSetSpan2: ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        throw NullPointerException()
    }

    override fun onClick(widget: View) {
        throw NullPointerException()
    }

}
