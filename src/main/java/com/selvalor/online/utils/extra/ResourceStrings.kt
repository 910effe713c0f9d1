/*
 * Gives many names to the same two lookups. The plain ones return ResourceUtils.getString(id), and
 * the format ones pass their arguments on to ResourceUtils.getString(id, args). JvmName and
 * JvmMultifileClass place these functions in the ResourceExtKt class that Java callers see.
 * setClickableSpans forwards to the TextView extension.
 */
@file:JvmName("ResourceExtKt")
@file:JvmMultifileClass

package com.selvalor.online.utils.extra

import android.widget.TextView
import com.selvalor.online.utils.ResourceUtils

/*
 * String lookups as top-level and extension functions. Where a call passes the resource entry
 * name after the id (getResString(id, "name")), the id decides the text.
 */

fun getResString(id: Int): String = ResourceUtils.getString(id)

fun getResString(id: Int, name: String): String = ResourceUtils.getString(id)

@JvmName("getResStringOf")
fun Int.getResString(): String = ResourceUtils.getString(this)

fun resString(id: Int): String = ResourceUtils.getString(id)

fun getResText(id: Int): String = ResourceUtils.getString(id)

fun stringOf(id: Int): String = ResourceUtils.getString(id)

fun getString(id: Int): String = ResourceUtils.getString(id)

fun Int.localized(): String = ResourceUtils.getString(this)

/**
 * The args fill the resource string's format specifiers in order, so a string "Balance: %1$s" with
 * the arg "12.5" gives "Balance: 12.5".
 */
fun formatString(id: Int, vararg args: Any?): String = ResourceUtils.getString(id, *args)

fun formatResString(id: Int, vararg args: Any?): String = ResourceUtils.getString(id, *args)

@JvmName("formatResStringOf")
fun Int.formatResString(vararg args: Any?): String = ResourceUtils.getString(this, *args)

fun resFormat(id: Int, vararg args: Any?): String = ResourceUtils.getString(id, *args)

fun resStringFormat(id: Int, vararg args: Any?): String = ResourceUtils.getString(id, *args)

/**
 * As with getResString(id, name), the text depends on id and args alone.
 */
fun getFormatString(id: Int, name: String, vararg args: Any?): String = ResourceUtils.getString(id, *args)

fun getResFormatString(id: Int, vararg args: Any?): String = ResourceUtils.getString(id, *args)

fun setClickableSpans(
    textView: TextView,
    content: CharSequence,
    spans: Array<Pair<String, () -> Unit>>,
    clickable: Boolean,
    color: Int
) = textView.setClickableSpanText(content, spans, clickable, color)
