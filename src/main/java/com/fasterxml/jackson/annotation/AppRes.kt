package com.fasterxml.jackson.annotation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.getContextColor
import com.selvalor.libframework.extraFunction.value.getContextDrawable
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection
import highlight.PatternHighlight
import com.selvalor.online.utils.GlideUtil
import com.selvalor.online.utils.extra.LinkTextSetter
import com.selvalor.online.utils.extra.setClickableSpanText
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's resource, text and image helpers: strings and colours by id, formatted amounts,
 * clickable spans, image loading and wallet selections by their numbers.
 */
object AppRes {

    /** The string resource [resId]. */
    @JvmStatic
    fun getStringById(resId: Int): String = com.selvalor.online.utils.extra.getStringById(resId)

    /** The string resource [resId] with [args] filled in; the bare string when they don't fit. */
    @JvmStatic
    fun getFormattedString(resId: Int, vararg args: Any?): String {
        val format = getStringById(resId)
        if (args.isEmpty()) return format
        // Some callers hand the arguments over as one array, in Java's varargs form.
        val values = (args.singleOrNull() as? Array<*>) ?: args
        return try {
            String.format(format, *values)
        } catch (e: Exception) {
            format
        }
    }

    /** [value] as text with [digits] decimals, rounded by [roundingMode] (a BigDecimal.ROUND_* code). */
    @JvmStatic
    fun formatDecimal(digits: Int, roundingMode: Int, value: Number): String {
        val decimal = when (value) {
            is BigDecimal -> value
            is Double, is Float -> value.toString().toBigDecimalOrNull() ?: return value.toString()
            else -> BigDecimal.valueOf(value.toLong())
        }
        return decimal.setScale(digits.coerceAtLeast(0), RoundingMode.valueOf(roundingMode)).toPlainString()
    }

    /** The colour resource [resId]. */
    @JvmStatic
    fun getContextColor(resId: Int, context: Context): Int = context.getContextColor(resId)

    /** The drawable resource [resId]. */
    @JvmStatic
    fun getContextDrawable(resId: Int, context: Context): Drawable = context.getContextDrawable(resId)

    /**
     * Loads [url] into [imageView]. [defaults] marks which of GlideUtil.loadUrl's optional
     * arguments keep their defaults, one bit per argument position (3 width, 4 height,
     * 5 placeholder, 6 error, 7 circle); size and shape always keep theirs here.
     */
    @JvmStatic
    fun loadUrl(
        context: Context?, url: String?, imageView: ImageView?,
        placeholderResId: Int = -1, errorResId: Int = -1, defaults: Int = 0
    ) {
        GlideUtil.loadUrl(
            context, url, imageView,
            placeholderResId = if (defaults and 32 != 0) -1 else placeholderResId,
            errorResId = if (defaults and 64 != 0) -1 else errorResId
        )
    }

    /** Sets [text] on [textView] with the [spans] parts clickable and drawn in [color]. */
    @JvmStatic
    fun setClickableSpanText(
        textView: TextView, text: CharSequence, spans: Array<out Pair<String, Function<*>>>,
        clickable: Boolean, color: Int
    ) {
        textView.setClickableSpanText(text, spans.map { it.first to actionOf(it.first, it.second) }.toTypedArray(), clickable, color)
    }

    /** Sets [text] on [textView] with the [spans] parts clickable, in [color], underlined or not. */
    @JvmStatic
    fun setLinkText(
        color: Int, textView: TextView, text: CharSequence, clickable: Boolean, underline: Boolean,
        spans: Array<out Pair<String, Function<*>>>
    ) {
        val actions = spans.map { (part, action) ->
            val run = actionOf(part, action)
            part to fun String.() { run() }
        }.toTypedArray()
        LinkTextSetter(color, textView, text, clickable, underline, actions).invoke()
    }

    /**
     * [text] with each [spans] part clickable and drawn in [color], underlined when [isShowUnderLine];
     * null when there are no parts.
     */
    @JvmStatic
    fun createClickableSpans(
        text: CharSequence, spans: Array<out Pair<String, Function<*>>>, color: Int, isShowUnderLine: Boolean
    ): SpannableString? {
        if (spans.isEmpty()) return null
        val result = SpannableString(text)
        for ((part, action) in spans) {
            val start = text.indexOf(part)
            if (part.isEmpty() || start < 0) continue
            val onClick = actionOf(part, action)
            result.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = isShowUnderLine
                }
            }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    /** The same as [createClickableSpans], for callers that list the parts one by one. */
    @JvmStatic
    @JvmName("createClickableSpansOfParts")
    fun createClickableSpans(
        text: CharSequence, vararg spans: Pair<String, Function<*>>, color: Int, isShowUnderLine: Boolean
    ): SpannableString? = createClickableSpans(text, spans, color, isShowUnderLine)

    /** The wallet selection whose value is [value]; the trading wallet when none has it. */
    @JvmStatic
    fun getWalletSelection(value: Int): WalletTypeSelection =
        WalletTypeSelection.values().firstOrNull { it.value == value } ?: WalletTypeSelection.WALLET_TRADING

    /** The wallet selection of an MT5 account sign: 2 is the free MT5 wallet, any other the MT5 wallet. */
    @JvmStatic
    fun getMt5WalletSelection(accountSign: Int?): WalletTypeSelection =
        if (accountSign == 2) WalletTypeSelection.WALLET_MT5_FREE else WalletTypeSelection.WALLET_MT5

    /**
     * Colours every match of each highlight's pattern in [view]'s text and makes it tappable: a tap
     * runs the highlight's click with the matched text. An editable text gets the spans in place,
     * so typing goes on; other text is set again with them.
     */
    @JvmStatic
    fun applyHighlights(view: TextView, highlights: List<PatternHighlight>) {
        val current = view.text ?: return
        val spannable: Spannable = if (current is Spannable) current else SpannableString(current)
        for (highlight in highlights) {
            val pattern = highlight.pattern ?: continue
            val matcher = pattern.matcher(spannable)
            while (matcher.find()) {
                val matched = matcher.group()
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        highlight.onClick?.invoke(matched)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = highlight.color
                        ds.isUnderlineText = false
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (spannable !== current) {
            view.text = spannable
        }
    }

    /** A click action of either form callers pass: no argument, or the clicked part as receiver. */
    @Suppress("UNCHECKED_CAST")
    private fun actionOf(part: String, action: Function<*>): () -> Unit = {
        when (action) {
            is Function0<*> -> action.invoke()
            is Function1<*, *> -> (action as Function1<String, Any?>).invoke(part)
        }
    }
}
