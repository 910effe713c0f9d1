package com.selvalor.libframework.extraFunction.view

import android.view.View

/** Gives [view] a fixed [width] and [height] in pixels; a view without layout params is left as it is. */
fun setViewSize(view: View, width: Int, height: Int) {
    val params = view.layoutParams ?: return
    params.width = width
    params.height = height
    view.layoutParams = params
}

/** Sets the padding of [view] in pixels. */
fun setViewPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    view.setPadding(left, top, right, bottom)
}
