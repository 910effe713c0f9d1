/*
 * Makes ClickableSpans in a TextView respond to taps through a touch listener instead of a
 * movement method. The touch point is mapped to a character offset in the layout, and the span
 * found there is clicked when the finger lifts.
 */
package com.selvalor.online.utils

import android.text.Layout
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

object LinkMovementUtil : View.OnTouchListener {
    fun attachTo(textView: TextView?) {
        if (textView == null) return
        textView.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val widget = v as? TextView ?: return false
        val text = widget.text ?: return false
        if (text !is Spanned) return false

        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false

        var x = event.x.toInt()
        var y = event.y.toInt()

        // Subtracting padding and adding scroll moves the point from view coordinates to layout
        // coordinates, so x 120 with left padding 20 and no scroll gives 100.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout: Layout = widget.layout ?: return false
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        val links = text.getSpans(off, off, ClickableSpan::class.java)
        // A DOWN over a link is consumed so that the following UP reaches this listener. Only the
        // first span at the offset is clicked.
        if (links.isNotEmpty()) {
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget)
            }
            return true
        }

        // Touches away from links return false, so the TextView's own handling still runs.
        return false
    }
}
