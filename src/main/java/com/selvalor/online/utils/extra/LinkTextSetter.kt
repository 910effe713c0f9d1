/*
 * A deferred action that builds clickable spans from the text through AppRes.createClickableSpans,
 * using the color resource and underline flag, and puts them into the TextView. As a () -> Unit it
 * can be passed wherever a no-argument callback is expected, and it does its work only on invoke.
 */
package com.selvalor.online.utils.extra

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.fasterxml.jackson.annotation.AppRes
import kotlin.Pair
import com.selvalor.libframework.extraFunction.value.getColor4
class LinkTextSetter(
    private val colorRes: Int,
    private val textView: TextView,
    private val text: CharSequence,
    private val clickable: Boolean,
    private val underline: Boolean,
    private val spans: Array<Pair<String, String.() -> Unit>>
) : () -> Unit {
    override fun invoke() {
        // copyOf hands the callee a new array, so changes to it leave this setter's spans
        // untouched.
        val span = AppRes.createClickableSpans(text, spans.copyOf(), colorRes, underline)
        // When AppRes.createClickableSpans returns null, the view is left unchanged.
        if (span != null){
            textView.text = span
            // 设置点击事件
            if (clickable){
                textView.isClickable = true
                textView.isFocusableInTouchMode = true
                // LinkMovementMethod routes taps to ClickableSpans; without it the links display
                // but never react.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }else{
                textView.isClickable = false
                textView.isFocusableInTouchMode = false
                // Clearing the movement method stops link taps from being handled.
                textView.movementMethod = null
            }
            // 关闭高亮点击的背景
            textView.highlightColor = textView.context.getColor4(android.R.color.transparent)
        }
    }
}
