/*
 * Turns a long press into repeated callbacks: the long click starts a RepeatPressRunnable through
 * LongPressWrapper, and detaching the view resets the counters it shares and removes its pending
 * posts.
 */
package com.meltelor.library_base.utils

import android.view.View
import androidx.core.view.doOnDetach
import kotlin.jvm.internal.Ref

object LongTouchUtils {

    @JvmStatic
    fun setOnLongTouchEvent(view: View, listener : (ticks : Int) -> Unit){
        // IntRef boxes let the runnable and the detach block read and reset the same counters.
        var pressCount: Ref.IntRef = Ref.IntRef()
        var tickCount: Ref.IntRef = Ref.IntRef()
        tickCount.element = 1
        val repeatPressRunnable: RepeatPressRunnable = RepeatPressRunnable(view, pressCount, tickCount, listener)
        view.setOnLongClickListener(LongPressWrapper(0, view, repeatPressRunnable))
        // Stops the repeating once the view leaves the window
        view.doOnDetach {
            pressCount.element = 0
            tickCount.element = 1
            io.reactivex.internal.observers.ValueFormatUtils.logD("detach")
            view.handler?.removeCallbacks(repeatPressRunnable)
        }

    }
}
