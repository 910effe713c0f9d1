/*
 * Animation listener whose only active callback reads ViewExtensions.lastClickId when an animation
 * ends; the start and repeat callbacks do nothing.
 */
package com.meltelor.core.extraFunction.view

import android.view.animation.Animation
import app.util.view.ViewExtensions

class AppearAnimationListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        ViewExtensions.lastClickId
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
