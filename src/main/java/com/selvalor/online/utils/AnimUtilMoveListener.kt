/*
 * Forwards the start and end of a view animation to two lambdas, both of which must be assigned
 * before the animation begins.
 */
package com.selvalor.online.utils

private class AnimUtilMoveListener : android.view.animation.Animation.AnimationListener {
    lateinit var onStart: () -> Unit
    lateinit var onEnd: () -> Unit

    override fun onAnimationStart(animation: android.view.animation.Animation?) = onStart()

    override fun onAnimationEnd(animation: android.view.animation.Animation?) = onEnd()

    override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
}
