/*
 * Reposts itself every 500 ms while the view stays enabled, pressed and attached, passing a tick
 * level to the callback; after release, the next run resets both counters and stops.
 */
package com.meltelor.library_base.utils

import android.view.View
import kotlin.jvm.internal.Ref

class RepeatPressRunnable(
    val view: View,
    val pressCount: Ref.IntRef,
    val tickCount: Ref.IntRef,
    val callback: (Int) -> Unit
) : Runnable {

    override fun run() {
        if (view.isEnabled && view.isPressed && view.isAttachedToWindow) {
            pressCount.element++
            if (pressCount.element == 10 || pressCount.element == 20) {
                tickCount.element++
            }

            callback(tickCount.element)
            view.handler?.postDelayed(this, 500)
        } else {
            pressCount.element = 0
            tickCount.element = 1
        }
    }
}
