/*
 * Click listener that ignores clicks arriving less than time after the last accepted one, as
 * measured by getCurrentTime. Accepted clicks go to dispatchClick, which runs the constructor
 * lambda unless a subclass overrides it.
 */
package com.selvalor.libframework.extraFunction.view

import android.view.View
import com.selvalor.libframework.extraFunction.value.getCurrentTime

abstract class OnMultiClickListener(
    private val time: Long = 500L,
    click: (View) -> Unit = {}
) : View.OnClickListener {
    private var clickFunction: (View) -> Unit = click
    private var lastClickTime = 0L

    open fun dispatchClick(v: View) {
        clickFunction(v)
    }

    override fun onClick(v: View) {
        if (getCurrentTime() - lastClickTime >= time) {
            lastClickTime = getCurrentTime()
            dispatchClick(v)
        }
    }
}
