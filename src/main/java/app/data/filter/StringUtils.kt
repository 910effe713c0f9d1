/*
 * Provides standalone String helpers for Gson parsing, clipboard copy, masking, regex matching,
 * HTML link conversion and backslash-u escape decoding. Several of them catch exceptions and
 * return null, a default or nothing instead of throwing.
 */
package app.data.filter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import com.selvalor.online.utils.GsonProvider
import appcontext.AppContextHolder
import com.selvalor.online.ui.mine.child.WithdrawUpdateFunction
import com.meltelor.core.extraFunction.value.HandleLinksSpan
import com.google.gson.reflect.TypeToken
import timber.log.Timber as AppLogger
import java.util.regex.Pattern
import kotlin.math.pow

/**
 * 将JSON字符串转换为指定类型的对象。
 * 如果转换过程中发生异常，将记录错误日志，并返回 null。
 *
 * @param typeToken 转换后的目标类型。
 * @return 返回转换后的对象，如果转换失败则返回 null。
 */

fun <T> String.fromJsonSafe(typeToken: TypeToken<T>): T? {
    return try {
        // Any parse error, including malformed JSON, is logged without the input and gives null.
        return GsonProvider.gson.fromJson(this, typeToken.type)
    } catch (e: Exception) {
        AppLogger.e("Json convert error")
        null
    }
}

/**
 * 复制文本到剪贴板
 */
fun String?.copyToClipboard() {
    // A null receiver copies nothing, and failures from the clipboard service are swallowed.
    this ?: return
    try {
        val clipboard = AppContextHolder.context()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 这里的第一个参数 "Label" 是标签，可以根据需要自定义
        val clip = ClipData.newPlainText("Label", this)
        clipboard.setPrimaryClip(clip)
    } catch (e: Exception) {

    }

}

/**
 * 用于将字符串打*号的方法
 */
fun String?.maskRange(range: (String) -> IntRange): String {
    if (this.isNullOrEmpty()) return "**"
    return buildString {
        val start = range(this@maskRange).first.coerceIn(this@maskRange.indices)
        // Both ends are clamped into the string, and end never falls below start. Example:
        // "abcdefgh" with 2..4 gives "ab***fgh".
        val end = range(this@maskRange).last.coerceIn(start until this@maskRange.length)

        if (start > 0) {
            append(this@maskRange.substring(0 until start))
        }
        // 至少打两个*号
        val maskEnd = if (end > start + 1) end else start + 1
        for (i in start..maskEnd) {
            append("*")
        }
        if (end < this@maskRange.lastIndex) {
            append(this@maskRange.substring(end + 1..this@maskRange.lastIndex))
        }
    }
}

/**
 * 是否正则匹配
 */
fun String?.matchesRegex(reg: String): Boolean {
    if (this == null) return false
    // The whole string must match, not just part of it. The pattern is compiled again on every
    // call.
    return Pattern.compile(reg).matcher(this).matches()
}

/**
 * 处理html超链接高亮
 */
fun htmlWithClickableLinks(
    firstColor: Int,
    onClick: WithdrawUpdateFunction,
    html: String?,
): SpannableString {
    val spannedString = Html.fromHtml(html)
    val spanString = SpannableString.valueOf(spannedString)
    // Each URLSpan is replaced by a HandleLinksSpan over the same range. The span's url is passed
    // as text, and clicks go to onClick. Empty spans are left as they are, and errors are skipped
    // one span at a time.
    spanString?.getSpans(0, spanString.length, URLSpan::class.java)?.forEach { span: URLSpan ->
        try {
            val spanEnd = spanString.getSpanEnd(span)
            val spanStart = spanString.getSpanStart(span)
            val url = span.url
            if (spanEnd > spanStart) {
                spanString.removeSpan(span)
                spanString.setSpan(
                    HandleLinksSpan(firstColor, { onClick.invoke(it) }, text = url),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        } catch (e: Exception) {
        }
    }
    return spanString
}

/**
 * 处理 unicode
 */
fun String?.decodeUnicodeEscapes(): String? {
    if (this == null) return null
    if ((this.indexOf("\\u")) < 0) return this


    val sb = StringBuilder(this.length shr 2)
    // Splitting on a literal backslash-u leaves the text before the first escape in splits[0].
    val splits = this.split("\\\\u".toRegex()).toTypedArray()
    if (splits[0].length > 0) {
        sb.append(splits[0])
    }

    try {
        for (i in 1 until splits.size) {
            // Only pieces with at least four characters are decoded. Shorter ones are put back
            // with their prefix.
            if (splits[i].length > 3) {
                val suffix: String =
                    if (splits[i].length > 4) splits[i].substring(4, splits[i].length) else ""
                val k = splits[i].substring(0, 4)
                try {
                    // Pieces whose first four characters do not parse as hex are put back
                    // unchanged.
                    k.toInt(16)
                } catch (e: Exception) {
                    sb.append("\\u")
                    sb.append(splits[i])
                    continue
                }

                var sum = 0
                for (j in k.indices) {
                    val factor = k[j].toString().toInt(16) *
                        16.0.pow((k.length - j - 1).toDouble()).toInt()
                    sum += factor
                }
                sb.append(sum.toChar()).append(suffix)
            } else {
                sb.append("\\u").append(splits[i])
            }
        }
    } catch (e: Exception) {
        // Any error in the digit loop makes the whole result null. For example, a sign character
        // accepted by toInt(16) above fails here.
        return null
    }
    return sb.toString()
}
