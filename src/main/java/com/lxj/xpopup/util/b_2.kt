package com.lxj.xpopup.util

import android.content.Context
import android.view.View

/** Popup sizing and visibility helpers callers reach through this short name; see [j]. */
object b_2 {

    /** Width of the app's window in pixels. */
    @JvmStatic
    fun s(context: Context): Int = j.k(context)

    /** Height of the app's window in pixels. */
    @JvmStatic
    fun q(context: Context): Int = j.j(context)

    /** Shows [view] or takes it out of the layout. */
    @JvmStatic
    fun c(view: View?, visible: Boolean) = j.n(view, visible)
}
