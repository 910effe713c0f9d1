/*
 * Repeats a callback while a view is held after a long press. The long-click listener posts a
 * Runnable that calls the listener at once and then every 500 ms. The counters shared by the
 * closures give level 1 for calls 1–9, level 2 for calls 10–19 and level 3 from call 20 on.
 */
package com.selvalor.online.utils

import android.view.View
import com.orhanobut.logger.Logger

/**
 * 设置控件长按连续回调：按住时每0.5秒回调一次，第10次和第20次回调时档位加一
 */
fun View.setOnLongTouchEvent(listener: (Int) -> Unit) {
    var time = 0
    var type = 1
    val runnable: Runnable = object : Runnable {
        override fun run() {
            // Once the view is released, disabled or detached, the counters reset and the loop
            // stops because the Runnable does not repost itself.
            if (!isEnabled || !isPressed || !isAttachedToWindow) {
                time = 0
                type = 1
                return
            }
            ++time
            when (time) {
                10, 20 -> {
                    ++type
                }
            }
            listener(type)
            handler?.postDelayed(this, 500)
        }
    }
    setOnLongClickListener {
        // When there is no handler, the long click is not consumed.
        handler?.post(runnable) ?: false
    }

    if (!isAttachedToWindow) {
        type = 1
        time = 0
        Logger.d("detach")
        handler?.removeCallbacks(runnable)
    } else {
        // On detach, pending ticks are removed and this listener unregisters itself.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                type = 1
                time = 0
                Logger.d("detach")
                handler?.removeCallbacks(runnable)
            }
        })
    }
}
