/*
 * A CharacterStyle marked UpdateAppearance, so once attached to text the framework calls
 * updateDrawState whenever that text is drawn.
 */
package com.selvalor.online.utils.extra

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * 仅更新绘制状态的 span：[updateDrawState] 直接抛出 [NullPointerException]。
 */
class ClickableSpanSetSpan1 : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(ds: TextPaint) {
        throw NullPointerException()
    }

}
