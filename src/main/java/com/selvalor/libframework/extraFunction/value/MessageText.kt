package com.selvalor.libframework.extraFunction.value

import android.content.Context
import android.text.Html
import com.selvalor.online.utils.ResourceUtils

/** A message's stored content, which is HTML, as styled text. */
fun formatOldContent(content: String): CharSequence = Html.fromHtml(content)

/** The plain text of this HTML, markup removed. */
fun String.stripHtml(): String = Html.fromHtml(this).toString()

/** Runs [block] on the main thread (see [ThreadUtils]). */
fun runOnUiThread(block: () -> Any?) {
    ThreadUtils.runOnUiThread(block)
}

/** The colour resource [id] resolved against this context. */
fun Context?.getColorCompat(id: Int): Int = ResourceUtils.getColor(this, id)
