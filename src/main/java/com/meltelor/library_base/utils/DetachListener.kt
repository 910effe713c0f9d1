/*
 * Cancels a pending repeated long-press task once a view leaves the window. On detach it
 * unregisters itself, clears the pressed flag, sets the cancel flag and removes the task from the
 * owner view's handler.
 */
package com.meltelor.library_base.utils

import android.view.View
import kotlin.jvm.internal.Ref

class DetachListener(
    private val attachedView: View,
    private val pressedFlag: Ref.IntRef,
    private val cancelFlag: Ref.IntRef,
    private val ownerView: View,
    private val longPressTask: RepeatPressRunnable
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Removing the listener here means a later reattach and detach of the same view will not
        // call it again.
        attachedView.removeOnAttachStateChangeListener(this)
        pressedFlag.element = 0
        cancelFlag.element = 1
        io.reactivex.internal.observers.ValueFormatUtils.logD("detach")
        // handler is null when ownerView is not attached, and then nothing is removed.
        ownerView.handler?.removeCallbacks(longPressTask)
    }
}
