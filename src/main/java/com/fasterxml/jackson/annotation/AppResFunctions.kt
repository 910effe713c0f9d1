@file:JvmName("AppTextFunctions")

package com.fasterxml.jackson.annotation

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

// Top-level forms of the c_2 helpers, for the Kotlin callers that import them by name.

/** The string resource [resId]. */
fun A(resId: Int): String = c_2.A(resId)

/** The string resource [resId] with [args] filled in. */
fun B(resId: Int, vararg args: Any?): String = c_2.B(resId, *args)

/** [value] as text with [digits] decimals, rounded by [roundingMode]. */
fun i(digits: Int, roundingMode: Int, value: Number): String = c_2.i(digits, roundingMode, value)

/** Loads [url] into [imageView]; see [c_2.u]. */
fun u(
    context: Context?, url: String?, imageView: ImageView?,
    placeholderResId: Int = -1, errorResId: Int = -1, defaults: Int = 0
) = c_2.u(context, url, imageView, placeholderResId, errorResId, defaults)

/** Sets [text] with the [spans] parts clickable and drawn in [color]. */
fun TextView.z(text: CharSequence, spans: Array<out Pair<String, Function<*>>>, clickable: Boolean, color: Int) =
    c_2.z(this, text, spans, clickable, color)
