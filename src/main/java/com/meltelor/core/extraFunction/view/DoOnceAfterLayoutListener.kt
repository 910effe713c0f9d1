/*
 * Runs an action on the first global layout pass of a ConstraintLayout, then stops listening.
 */
package com.meltelor.core.extraFunction.view

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class DoOnceAfterLayoutListener(private val layout: ConstraintLayout, private val action: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        // Unregistering before calling the action keeps it to one run, even if the action triggers
        // another layout.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
