package com.selvalor.libframework.extraFunction.value

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.selvalor.libframework.BaseApplication
import com.selvalor.libframework.Ext
import com.selvalor.libframework.utils.LogUtils
import com.google.gson.reflect.TypeToken
import java.util.regex.Pattern
import kotlin.math.pow

/**
 * 给url添加source参数
 */
fun String?.appendSource(source: String): String? {
    // The source value goes in unencoded, because appendQueryPairs writes values through string
    // templates, unlike appendQueryParam, which applies Uri.encode.
    return this.appendQueryPairs("source" to source)
}

/**
 * 给url添加参数，参数值会做url编码
 */
fun String?.appendQueryParam(key: String?, value: String?): String? {
    if (key == null) return this
    if (value == null) return this
    if (this == null) return this
    val hasQuery = contains("?")
    val encodedValue = Uri.encode(value)
    return buildString {
        if (hasQuery) {
            append(this@appendQueryParam).append("&")
        } else {
            append(this@appendQueryParam).append("?")
        }
        append(key).append("=").append(encodedValue)
    }
}

/**
 * 给url追加多个参数，出错时返回原始字符串
 */
fun String?.appendQueryPairs(vararg pairs: Pair<*, *>): String? {
    // A null or empty receiver is returned unchanged and gets no pairs.
    if (this.isNullOrEmpty()) return this

    return try {
        val parsedUri = Uri.parse(this)
        // The choice is based on the parsed query parameter names, not on whether a '?' is
        // present.
        val originalQuery = parsedUri.queryParameterNames.isNotEmpty()

        buildString {
            append(this@appendQueryPairs)

            pairs.forEachIndexed { index, (key, value) ->
                // 正确拼接参数
                val prefix = if (index == 0 && !originalQuery) "?" else "&"
                append("$prefix$key=$value")
            }
        }.also { Uri.parse(it) } // 验证最终URL格式
    } catch (e: Exception) {
        this // 返回原始字符串或处理异常
    }
}

/**
 * 将json字符串解析为对象，解析失败返回null
 */
fun String.parseJson(typeToken: TypeToken<*>): Any? {
    return try {
        // The result is untyped, so callers must cast it to the type in typeToken; on failure only
        // a fixed message is logged.
        Ext.gson.fromJson(this, typeToken.type)
    } catch (e: Exception) {
        LogUtils.logError("Json convert error")
        null
    }

}

/**
 * Uses the application context from BaseApplication.instance, so no caller Context is needed; a
 * null receiver does nothing and failures are ignored.
 */
fun String?.copyToClipboard() {
    if (this == null) return

    try {
        val clipboard = BaseApplication.instance.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager

        val clip = ClipData.newPlainText("Label", this)
        clipboard.setPrimaryClip(clip)
    } catch (e: Exception) {

    }
}

/**
 * 用'-'分组：不超过8位时从末尾起每4位一组，超过8位时末尾两组各4位，其余为第一组
 */
fun String.groupByDash(): String {
    val text = this
    // Groups are cut from the right: "123456" gives "12-3456", and "" gives "" because the loop
    // never runs.
    if (text.length <= 8) {
        val result = StringBuilder()
        var index = text.length

        while (index > 0) {
            val start = (index - 4).coerceAtLeast(0)

            if (result.isNotEmpty()) {
                result.insert(0, '-')
            }
            result.insert(0, text.substring(start, index))

            index = start
        }

        return result.toString()
    } else {
        // The first group takes every leading character: "1234567890" gives "12-3456-7890".
        return "${text.substring(0, text.length - 8)}-${text.substring(text.length - 8, text.length - 4)}-${text.substring(text.length - 4)}"
    }
}

/**
 * 将 URLSpan 替换为可点击的 ClickableSpan，点击时回调链接地址
 */
fun Spannable?.linkifyUrls(
    linkColor: Int,
    isUnderLine: Boolean,
    onClick: (url: String) -> Unit,
): Spannable? {
    val spannable = this
    spannable?.let {
        // All URLSpans are collected before any is changed, and each is replaced over the same
        // start..end.
        val spans = it.getSpans(
            0, it.length, URLSpan::class.java
        )
        for (span in spans) {
            try {
                val end = it.getSpanEnd(span)
                val start = it.getSpanStart(span)
                // A zero-length span is skipped and kept as a URLSpan.
                if (end > start) {
                    // The url is read before removeSpan so the callback still receives it.
                    val url = span.url
                    it.removeSpan(span)
                    it.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick.invoke(url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // -1 keeps the default link style; any other colour also applies
                            // isUnderLine.
                            if (linkColor != -1) {
                                ds.color = linkColor
                                ds.isUnderlineText = isUnderLine
                            } else {
                                super.updateDrawState(ds)
                            }
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } catch (ex: Exception) {
            }
        }
    }
    return spannable
}


/**
 * 字符串掩码处理
 * @param char 掩码字符
 * @param shouldMask true 时保留 [range] 内的字符，两侧用掩码填充；false 时用掩码替换 [range] 内的字符
 * @param range 目标范围
 */
fun String?.maskRange(
    char: String,
    shouldMask: Boolean,
    range: String.() -> IntRange,
): String {
    // A null or empty input gives two mask characters.
    if (this.isNullOrEmpty()) return "$char$char"

    // The range lambda is called separately for first and for last, so it must return the same
    // range on both calls.
    val visibleStart = this.range().first clampTo this.indices
    val visibleEnd = this.range().last clampTo (visibleStart until this.length)

    return if (shouldMask) {
        buildString {
            if (visibleStart > 0) {
                // The number of leading mask characters comes from (visibleStart - 1) clampMin 2,
                // not directly from the length of the hidden prefix.
                for (i in 0..((visibleStart - 1) clampMin 2)) {
                    append(char)
                }
            }

            append(this@maskRange.substring(visibleStart..visibleEnd))

            if (visibleEnd < this@maskRange.lastIndex) {
                for (i in ((visibleEnd + 1) clampMax (this@maskRange.lastIndex - 1))..this@maskRange.lastIndex) {
                    append(char)
                }
            }
        }
    } else {
        buildString {
            if (visibleStart > 0) {
                append(this@maskRange.substring(0, visibleStart))
            }

            // The text outside the range is kept, and mask characters replace the range.
            for (i in visibleStart..(visibleEnd clampMin (visibleStart + 1))) {
                append(char)
            }

            if (visibleEnd < this@maskRange.lastIndex) {
                append(this@maskRange.substring(visibleEnd + 1))
            }
        }
    }
}


/**
 * 加强[java.lang.String.join]功能，如果[this]为null，返回空字符串
 */
fun List<String>?.joinStrings(
    separator: String,
): String {
    // Null and empty lists both give ""; ["a","b"] with "," gives "a,b".
    return this?.let {
        StringBuilder().apply {
            it.forEachIndexed { index, item ->
                if (index > 0)
                    append(separator)
                append(item)
            }
        }.toString()

    } ?: ""
}

infix fun String?.matchesRegex(reg: String): Boolean {
    if (this == null) return false
    // The pattern is compiled on every call, and matches() needs the whole string to match; a null
    // receiver returns false.
    val pattern = Pattern.compile(reg)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}



/**
 * [被动] HTML 转 Clickable Spannable.
 */
fun String?.htmlToClickableSpannable(linkColor: Int, onClick: (url: String) -> Unit): Spannable? {
    return if (this == null) null else {
        Html.fromHtml(this).let {
            // valueOf gives a Spannable that linkifyUrls changes in place, so its return value can
            // be ignored here; links are always underlined.
            SpannableString.valueOf(it).apply {
                linkifyUrls(linkColor,true, onClick)
            }
        }
    }
}

/**
 * 加强[Html.fromHtml]功能，如果直接返回Spanned，如果源string是null，直接返回null
 */
fun String?.fromHtmlSafe(): Spanned? {
    val source = this
    return if (source == null) null else Html.fromHtml(source)
}

/**
 * 将字符串中的 \uXXXX 转义序列还原为字符，解析出错时返回null
 */
fun String?.decodeUnicodeEscapes(): String? {
    if (this == null) return null
    if (this.indexOf("\\u").checkIndex() < 0) return this
    val retBuffer = StringBuilder(this.length shr 2)
    val hex = this.split("\\\\u".toRegex())
    if (hex[0].isNotEmpty()) retBuffer.append(hex[0])
    try {
        var i = 1
        while (i < hex.size) if (hex[i].length > 3) {
            val y = if (hex[i].length > 4) hex[i].substring(4) else ""
            val x = hex[i].substring(0, 4)
            try {
                // 校验是否为合法的16进制
                x.toInt(16)
            } catch (e:Exception) {
                // Non-hex digits are restored as the original text and do not stop decoding.
                retBuffer.append("\\u").append(hex[i])
                i++
                continue
            }
            var iX = 0
            for (j in x.indices) {
                // This is a positional sum: "0041" gives 4*16 + 1 = 65, which is 'A'.
                iX += x[j].toString().toInt(16) * (16.0.pow((x.length - j - 1).toDouble())).toInt()
            }
            retBuffer.append(iX.toChar())
            retBuffer.append(y)
            i++
        } else {
            retBuffer.append("\\u").append(hex[i])
            i++
        }
    } catch (e:Exception) {
        // Any other failure discards everything decoded so far.
        return null
    }
    return retBuffer.toString()
}
