/*
 * Base click listener that debounces taps by passing a click to onMultiClick only after at least
 * interval has elapsed since the last accepted one, as measured by ResourceUtils.currentTime.
 * Subclasses either override onMultiClick or supply a click lambda.
 */
package com.meltelor.core.extraFunction.view

import android.view.View
import com.selvalor.online.utils.ResourceUtils
abstract class OnMultiClickListener(private val interval: Long = DEFAULT_INTERVAL, private val click: (View) -> Unit = {}): View.OnClickListener {
    open fun onMultiClick(v: View) = click(v)
    companion object {
        const val DEFAULT_INTERVAL = 500L
    }
    // Starts at 0, so the first click passes once currentTime is at least interval.
    private var lastClickTime = 0L
    // Ignores clicks that arrive sooner than [interval] after the last handled one
    final override fun onClick(v: View) {
        // With interval 500, a click accepted at 1000 blocks one at 1300, while one at 1500 runs
        // and becomes the new reference.
        if (ResourceUtils.currentTime() - lastClickTime >= interval) {
            lastClickTime = ResourceUtils.currentTime()
            onMultiClick(v)
        }
    }
}
