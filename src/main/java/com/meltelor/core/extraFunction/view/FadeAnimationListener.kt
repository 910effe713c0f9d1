/*
 * Animation listener that hides the given view through ViewExtensions.setGone when the animation
 * ends.
 */
package com.meltelor.core.extraFunction.view

import android.view.View
import android.view.animation.Animation
import app.util.view.ViewExtensions

class FadeAnimationListener(private val view: View): Animation.AnimationListener{
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Runs after the last frame, so the view stays visible for the whole animation.
        ViewExtensions.setGone(view)
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
