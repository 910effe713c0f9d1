/*
 * Listens for the end of a view animation to run a supplied action, or, when none is set and the
 * target alpha is zero, to hide the view.
 */
package com.selvalor.online.utils

import android.view.View

private class AnimUtilAlphaListener : android.view.animation.Animation.AnimationListener {
    lateinit var view: View
    var targetAlpha = 0f
    var endAction: (() -> Unit)? = null

    override fun onAnimationStart(animation: android.view.animation.Animation?) {}

    override fun onAnimationEnd(animation: android.view.animation.Animation?) {
        endAction?.invoke()
        if(endAction == null && targetAlpha == 0f) {
            view.visibility =View.GONE
        }
    }

    override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
}
