/*
 * Global layout listener that throws NullPointerException on every layout pass it receives.
 */
package com.meltelor.core.extraFunction.view

import android.view.ViewTreeObserver

class DoWithoutScrollListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        throw NullPointerException()
    }
}
