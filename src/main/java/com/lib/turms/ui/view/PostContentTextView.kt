package com.lib.turms.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.handleClickRange

/**
 * The text of a text-link message: the parts named by setClickText are shown as links; tapping
 * one opens its link (or the message's fallback link when it has none) through the host app.
 */
class PostContentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Nullable: setText already runs from the TextView constructor, before these are set.
    private var clickTexts: List<Pair<String?, String?>>? = null
    private var errorUrl: String? = null

    /** Each pair is a part of the text and the link it opens; applies to the text set next. */
    fun setClickText(list: List<Pair<String?, String?>>, errorUrl: String?) {
        clickTexts = list
        this.errorUrl = errorUrl
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val parts = clickTexts
        if (text.isNullOrEmpty() || parts.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        parts.forEach { (part, link) ->
            if (part.isNullOrEmpty()) return@forEach
            val start = text.indexOf(part)
            val url = link?.takeIf { it.isNotEmpty() } ?: errorUrl.orEmpty()
            // Marks the first occurrence of the part as a link, in place.
            spannable.handleClickRange(part, context.color(R.color.chat_textLink)) { v ->
                onTextMessageLinkClick(context, start to start + part.length, url, v)
            }
        }
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(spannable, BufferType.SPANNABLE)
    }

    companion object {
        /** A tap on the part at [range] of the text: opens [url] unless it is empty. */
        fun onTextMessageLinkClick(context: Context, range: Pair<Int, Int>, url: String, view: View) {
            if (url.isEmpty()) return
            Turms.toJump?.invoke(url)
        }
    }
}
