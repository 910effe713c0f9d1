package com.lxj.xpopup.util

import android.content.Context

/** Window measures for sizing popups, beside [XPopupUtils]'s window width. */
object PopupSizeUtils {

    /** Height of the app's window in pixels. */
    @JvmStatic
    fun getAppHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
