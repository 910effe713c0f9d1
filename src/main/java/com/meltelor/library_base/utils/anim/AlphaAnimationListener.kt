/*
 * Implements Animation.AnimationListener with all three callbacks empty, so attaching it has no
 * effect on start, end or repeat.
 */
package com.meltelor.library_base.utils.anim

import android.view.animation.Animation

internal class AlphaAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
