/*
 * Turns an optional no-argument callback into an Animator listener that runs the callback only
 * when the animation ends.
 */
package com.meltelor.library_base.utils.anim

import android.animation.Animator

class StartAnimatorListener(val callback: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * Android also delivers onAnimationEnd after a cancel, so the callback runs then too; a null
     * callback does nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
        callback?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
    }
}
