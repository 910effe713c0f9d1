/*
 * Displays chat message text and decides whether links appear as clickable spans or are masked.
 * setText routes all text through getSpannable, which either linkifies web URLs and hooks them to
 * jumpTo, or replaces link-like parts with asterisks, depending on the flag from setAdminLink. A
 * touch listener installed by every constructor maps DOWN and UP events to character offsets. It
 * clicks a ClickableSpan only when the UP comes soon after the DOWN.
 */
package com.lib.turms.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.currentTimeStamp
import com.lib.turms.ktUtil.handleLinks

@SuppressLint("ClickableViewAccessibility")
@Suppress("unused")
class MessageTextView : AppCompatTextView {

    /**
     * All three constructors set a transparent highlight and install the same touch listener, so
     * creation from code and from XML behave the same way.
     */
    constructor(context: Context) : super(context) {
        highlightColor = Color.TRANSPARENT
        setOnTouchListener { v, event -> handleTouch(this, v, event) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        highlightColor = Color.TRANSPARENT
        setOnTouchListener { v, event -> handleTouch(this, v, event) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        highlightColor = Color.TRANSPARENT
        setOnTouchListener { v, event -> handleTouch(this, v, event) }
    }

    /**
     * A color resource id, resolved through context.color and used only when admin links are
     * rendered.
     */
    var linkColor = R.color.chat_textLink
    /**
     * Set on DOWN over a link and read on UP to measure the length of the press.
     */
    private var touchDownTime: Long = 0
    private var isAdmin: Boolean = false

    /**
     * Only affects later setText calls. Text already shown is not re-rendered.
     */
    fun setAdminLink(isAdmin: Boolean) {
        this.isAdmin = isAdmin
    }

    /**
     * Empty text becomes null, so getSpannable returns null and the view ends up empty.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        val realText = text?.let { if (text.isEmpty()) null else text }

        super.setText(getSpannable(realText), type)
    }


    companion object {
        /**
         * 点击跳转
         */
        fun handleTouch(ctx: MessageTextView, v: View?, event: MotionEvent): Boolean {
            // A non-null result requires Spanned text. Plain strings and any action other than
            // DOWN or UP return false, leaving normal TextView handling in place.
            val widget = v as? TextView ?: return false
            val text = widget.text ?: return false

            if (text !is Spanned) return false

            if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_DOWN) {
                return false
            }

            // Converts the touch point into layout coordinates by removing padding and adding
            // scroll offsets, so the character offset matches what is drawn.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY


            val layout = widget.layout ?: return false
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link: Array<ClickableSpan?> = text.getSpans(off, off, ClickableSpan::class.java)
            return if (link.isNotEmpty()) {
                // The click fires only when UP arrives less than 500 currentTimeStamp units after
                // the last recorded DOWN. The first span at that offset is the one clicked.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    ctx.touchDownTime = currentTimeStamp
                } else if (event.action == MotionEvent.ACTION_UP) {
                    if (currentTimeStamp - ctx.touchDownTime < 500) {
                        link[0]?.onClick(widget)
                    }
                }
                // Touches over a link are consumed, and all others fall through.
                true
            } else false
        }

        /**
         * 点击跳转
         */
        internal fun jumpTo(url: String) {
            // Does nothing when Turms.toJump is null.
            Turms.toJump?.invoke(url)
        }

        /**
         * 添加各种链接
         */
        fun MessageTextView.getSpannable(string: CharSequence?): Spannable? {
            if (string.isNullOrEmpty()) return null
            if (isAdmin) {
                val spannable = SpannableString.valueOf(string)
                // handleLinks runs only when Linkify found at least one web URL. Otherwise the
                // spannable is returned with no links.
                if (Linkify.addLinks(spannable, Linkify.WEB_URLS)) {
                    spannable.handleLinks(context.color(linkColor), true) {
                        jumpTo(it)
                    }
                }
                return spannable
            } else {
                // mask links with "********"
                return "(http://|https://|t\\.me).*|.*www\\..*\\.com.*"
                        .toRegex().replace(string, "********").toSpannable()
            }
        }

        private fun CharSequence.toSpannable() = SpannableString.valueOf(this)
    }
}
