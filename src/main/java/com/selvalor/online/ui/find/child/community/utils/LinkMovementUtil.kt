/*
 * Lets a TextView fire its ClickableSpans from touches without a movement method. attach installs
 * this shared listener. onTouch maps a down or up touch to a character offset and consumes the
 * event when a span covers that offset. The span's onClick runs only on up.
 */
package com.selvalor.online.ui.find.child.community.utils

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 仅处理 TextView 文本中 ClickableSpan 的点击事件
 */
object LinkMovementUtil : View.OnTouchListener {

    @JvmStatic
    fun attach(textView: TextView) {
        textView.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val widget = if (v is TextView) v else return false
        val buffer = widget.text ?: return false
        return if (buffer is Spanned) {
            val action = event.action
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false

            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts the touch point from view to layout coordinates by removing padding and
            // adding scroll; for example, x 120 with 16 left padding and no scroll gives layout x
            // 104.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout ?: return false
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            when {
                links.isNotEmpty() -> {
                    if (action == MotionEvent.ACTION_UP) {
                        // When spans overlap at the offset, only the first one returned receives
                        // the click.
                        links[0].onClick(widget)
                    }
                    true
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }
}
