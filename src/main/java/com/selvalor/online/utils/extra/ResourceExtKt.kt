@file:JvmName("ResourceExtKt")
@file:JvmMultifileClass

package com.selvalor.online.utils.extra

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.libframework.extraFunction.value.ListUtil
import com.selvalor.libframework.extraFunction.value.getContextColor
import com.selvalor.online.utils.Md5Utils
import com.selvalor.online.utils.ResourceUtils as ResourceUtil
fun getResourceColor(resId: Int, context: Context): Int = ResourceUtil.getContextColor(context, resId)

fun getResourceDrawable(resId: Int, context: Context): Drawable = ResourceUtil.getContextDrawable(context, resId)

fun getResourceString(resId: Int): String = ResourceUtil.getString(resId)


/**
 * 给 TextView 设置多段点击 Span
 *
 * @param result      原始字符串
 * @param spanArray   要点击的子串和回调
 * @param clickable   是否可点击
 * @param color       Span 颜色
 * @param isBold      Span 是否加粗
 */
fun TextView.applyClickableSpanText(
    result: CharSequence,
    spanArray: Array<Pair<String, () -> Unit>>,
    clickable: Boolean,
    @ColorInt color: Int,
    isBold: Boolean
) {
    CoroutineHelper.mainThread {
        createClickableSpans(result, spanArray, clickable, color, isBold)?.let {
            text = it
            if (clickable) {
                isClickable = true
                isFocusableInTouchMode = true
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                isClickable = false
                isFocusableInTouchMode = false
                movementMethod = null
            }
            // 2.5 移除 highlight 的颜色
            setHighlightColor(context.getContextColor(android.R.color.transparent))
        }
    }
}

/**
 *  createClickableSpans 返回 SpannableString
 **/
fun createClickableSpans(
    result: CharSequence,
    spanArray: Array<Pair<String, () -> Unit>>,
    clickable: Boolean,
    @ColorInt color: Int,
    isBold: Boolean = false,
): SpannableString? {
    val pairs = arrayListOf<Pair<String, () -> Unit>>()
    pairs.addAll(spanArray)

    if (pairs.isEmpty()) {
        return null
    }

    val list = ListUtil.mapList(pairs) { it.first }

    // 1. 创建一个 SpannableString 对象，以便我们可以对其进行格式化
    val spannableString = SpannableString(result)
    list.forEachIndexed { index, s ->
        val startIndex = result.indexOf(s)
        try {
            // 2. 设置可点击的 Span
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 回调 点击事件 Function
                        pairs[index].second.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // 4.1 自定义: 颜色 Span 颜色
                        ds.color = color
                    }
                },
                startIndex,
                startIndex + s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                //  4. Spanned.SPAN_EXCLUSIVE_EXCLUSIVE 这里解释下 4 个 flag 标识，
                /**
                 * SPAN_INCLUSIVE_EXCLUSIVE
                 *  a. 若是在 span 范围的前面插入文字，则 span 范围扩展到新插入的文本
                 *  b. 若是在 span 范围的后面插入文字，则新插入的文本将不被 span 范围覆盖
                 *
                 * SPAN_INCLUSIVE_INCLUSIVE
                 *   a. 若是在 span 范围的前面插入文字，则 span 范围扩展到新插入的文本
                 *   b. 若是在 span 范围的后面插入文字，则 span 范围扩展到新插入的文本
                 *
                 * SPAN_EXCLUSIVE_EXCLUSIVE
                 *   a. 若是在 span 范围的前面插入文字，则 span 范围将不再适用于新插入的文本
                 *   b. 若是在 span 范围的后面插入文字，则 span 范围将不再适用于新插入的文本
                 *
                 * SPAN_EXCLUSIVE_INCLUSIVE
                 *   a. 若是在 span 范围的前面插入文字，则 span 范围将不再适用于新插入的文本
                 *   b. 若是在 span 范围的后面插入文字，则 span 范围扩展到新插入的文本
                 */
            )
            // 加粗处理
            if (isBold) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD), startIndex, startIndex + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return spannableString
}

/**
 * 兼容性 检测点击事件的 String
 */
fun TextView.setClickableSpanText(
    result: CharSequence,
    spanArray: Array<Pair<String, () -> Unit>>,
    clickable: Boolean,
    @ColorInt color: Int
) {
    applyClickableSpanText(result, spanArray, clickable, color, false)
}

/**
 * 获取格式化后的字符串，兼容空/异常情况
 */
fun getFormattedString(resId: Int, vararg args: String): String {
    val formatStr = getStringById(resId)
    return if (args.isEmpty()) {
        formatStr
    } else {
        try {
            formatStr.formatSafe(*args)
        } catch (e: Exception) {
            // 如果格式化失败，返回原字符串
            formatStr
        }
    }
}

/**
 * 获取资源字符串，兼容性强
 */
fun getStringById(resId: Int): String {
    return ResourceUtil.getString(resId)
}

/**
 * 字符串格式化，兼容空/异常情况
 */
fun String.formatSafe(vararg args: String?): String {
    return try {
        String.format(this, *args)
    } catch (e: Exception) {
        args.forEach { StringBuilder().append(it).append(" ") }
        this
    }
}

fun nullToEmpty(value: String?) = value ?: ""
