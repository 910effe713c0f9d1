/*
 * Clickable text span that passes its stored text to a callback on click and, unless the colour is
 * -1, draws in that colour with an underline.
 */
package com.meltelor.core.extraFunction.value

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HandleLinksSpan(private val color: Int, private val action: (String)->Unit, private val text: String?): ClickableSpan(){
    override fun onClick(widget: View) {
        // A span built with null text throws NullPointerException when clicked.
        action.invoke(text!!)
    }

    override fun updateDrawState(ds: TextPaint) {
        // A colour of -1 falls back to ClickableSpan's default drawing.
        if(color != -1){
            ds.color = color
            ds.isUnderlineText = true
        }else{
            super.updateDrawState(ds)
        }
    }
}
