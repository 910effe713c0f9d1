@file:JvmName("AppResFunctions")

package com.fasterxml.jackson.annotation

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

// Top-level forms of the AppRes helpers, for the Kotlin callers that import them by name.

/** The string resource [resId] with [args] filled in. */
fun getFormattedString(resId: Int, vararg args: Any?): String = AppRes.getFormattedString(resId, *args)

/** [value] as text with [digits] decimals, rounded by [roundingMode]. */
fun formatDecimal(digits: Int, roundingMode: Int, value: Number): String = AppRes.formatDecimal(digits, roundingMode, value)

/** Loads [url] into [imageView]; see [AppRes.loadUrl]. */
fun loadUrl(
    context: Context?, url: String?, imageView: ImageView?,
    placeholderResId: Int = -1, errorResId: Int = -1, defaults: Int = 0
) = AppRes.loadUrl(context, url, imageView, placeholderResId, errorResId, defaults)

/** Sets [text] with the [spans] parts clickable and drawn in [color]. */
fun TextView.setClickableSpanText(text: CharSequence, spans: Array<out Pair<String, Function<*>>>, clickable: Boolean, color: Int) =
    AppRes.setClickableSpanText(this, text, spans, clickable, color)
