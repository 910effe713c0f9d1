/*
 * Gives Java callers static handles for the copy, text-change flow and text colour helpers, each
 * forwarding unchanged to an extension. The textstyle setTextColorRes is imported under another
 * name so it does not clash with the member of the same name.
 */
package com.selvalor.online.utils.extra

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import kotlinx.coroutines.flow.Flow
import textstyle.setTextColorRes as setTextColorResource

/**
 * The TextView helpers of FunctionsProView.kt and textstyle under the name these callers use.
 */
object TextViewUtils {

    @JvmStatic
    fun copyText(textView: TextView?) = com.selvalor.online.utils.extra.copyText(textView)

    @JvmStatic
    fun textChangesFlow(editText: EditText): Flow<CharSequence?> = editText.textChanges()

    @JvmStatic
    fun setTextColorRes(textView: TextView?, @ColorRes resId: Int) = textView.setTextColorResource(resId)

    @JvmStatic
    fun setTextColor(textView: TextView?, @ColorRes resId: Int) = textView.setTextColorResource(resId)
}
