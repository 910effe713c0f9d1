package com.selvalor.online.utils

import android.text.InputFilter
import android.widget.EditText

/** Input limits for text fields. */
object EditTextUtil {
    /** Lets [editText] take at most [maxLength] characters. */
    @JvmStatic
    fun setMaxLength(editText: EditText?, maxLength: Int) {
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    @JvmStatic
    fun limitLength(editText: EditText?, maxLength: Int) = setMaxLength(editText, maxLength)
}
