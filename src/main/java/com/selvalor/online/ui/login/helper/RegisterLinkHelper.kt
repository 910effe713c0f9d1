/*
 * Builds an agreement sentence for a TextView with three tappable link segments, each forwarding
 * to one Callback method. Text pieces and click spans are added alternately through SpanUtils,
 * then the TextView is set up so the spans receive taps.
 */
package com.selvalor.online.ui.login.helper

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.getViewColor
import com.selvalor.online.R
import com.selvalor.online.utils.SpanUtils
import com.selvalor.online.utils.extra.getStringById

object RegisterLinkHelper {
    interface Callback {
        fun click1()
        fun click2()
        fun click3()
    }

    /**
     * 创建统一的点击 Span
     */
    private fun createClickableSpan(
        color: Int,
        action: () -> Unit
    ): ClickableSpan {
        // The anonymous span runs the given action on tap, and its paint override gives the link
        // the passed color with no underline.
        return object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * The same span with the action first, as the login home screen builds its agreement text.
     */
    fun createClickableSpan(action: () -> Unit, color: Int): ClickableSpan = createClickableSpan(color, action)

    /**
     * Lets Java callers call setLinkNew directly on RegisterLinkHelper without going through
     * INSTANCE.
     */
    @JvmStatic
    fun setLinkNew(textView: TextView, callback: Callback?){
        // Resolved once and shared by all three spans.
        val colorID = textView.getViewColor(R.color.colorPrimaryBlue)
        // Because the callback is nullable and each span calls it with ?., a null callback leaves
        // the links tappable but doing nothing.
        val spanUtils = SpanUtils().append(getStringById(R.string.string_registering_1))
            .append("《" + getStringById(R.string.string_registering_2) + "》")
            .setClickSpan(createClickableSpan(colorID) { callback?.click1() })
            .append(getStringById(R.string.string_registering_3))
            .append("《" + getStringById(R.string.string_registering_4) + "》")
            .setClickSpan(createClickableSpan(colorID) { callback?.click2() })
            .append("." + getStringById(R.string.string_registering_5))
            .append(getStringById(R.string.string_registering_6))
            .setClickSpan(createClickableSpan(colorID) { callback?.click3() })
            .create()
        // A ClickableSpan's onClick is only delivered when the TextView has a link movement
        // method.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spanUtils
        // A transparent highlight hides the background tint LinkMovementMethod draws while a link
        // is pressed.
        textView.highlightColor = Color.TRANSPARENT

    }
}
