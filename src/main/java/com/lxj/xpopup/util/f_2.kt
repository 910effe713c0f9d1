package com.lxj.xpopup.util

import android.content.Context

/** Popup sizing helpers callers reach through this short name; see [j]. */
object f_2 {

    /** Width of the app's window in pixels. */
    @JvmStatic
    fun s(context: Context): Int = j.k(context)

    /** Height of the app's window in pixels. */
    @JvmStatic
    fun q(context: Context): Int = j.j(context)
}
