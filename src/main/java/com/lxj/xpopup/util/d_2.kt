package com.lxj.xpopup.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Keyboard helper callers reach through this short name. */
object d_2 {

    /** Hides the soft keyboard that [view] holds. */
    @JvmStatic
    fun b(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
