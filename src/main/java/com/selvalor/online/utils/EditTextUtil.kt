package com.selvalor.online.utils

import android.text.InputFilter
import android.widget.TextView

/** Input limits for text fields. */
object EditTextUtil {
    /** Lets [editText] take at most [maxLength] characters. */
    @JvmStatic
    fun setMaxLength(editText: TextView?, maxLength: Int) {
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    @JvmStatic
    fun limitLength(editText: TextView?, maxLength: Int) = setMaxLength(editText, maxLength)
}
