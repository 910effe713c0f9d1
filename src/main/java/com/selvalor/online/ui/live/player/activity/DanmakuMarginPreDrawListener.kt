/*
 * One-shot pre-draw listener that animates the danmaku container into place. It first unregisters
 * itself, then sets the container's translationY to translationYStart minus topPadding and
 * re-enables layout on the danmaku list. It then animates the offset back to zero over 250 ms,
 * stores the animator on the activity, and calls onEnd, if given, when the animation ends.
 */
package com.selvalor.online.ui.live.player.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewTreeObserver

class DanmakuMarginPreDrawListener(
    private val activity: LivePlayerActivity,
    private val translationYStart: Float,
    private val topPadding: Int,
    private val onEnd: (() -> Unit)?
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {

        // Removing itself first means the offset and animation are set up only once, even though
        // every later frame would fire pre-draw again.
        activity.binding.clDanmakuContainer.viewTreeObserver.removeOnPreDrawListener(this)

        // Example: a start of 120 with a padding of 20 begins the slide at 80.
        val start = translationYStart - topPadding


        activity.binding.clDanmakuContainer.translationY = start
        activity.binding.rvLiveDanmaku.suppressLayout(false)

        val valueAnimator = ValueAnimator.ofFloat(start, 0f).apply {
            duration = 250
            addUpdateListener(TranslationAnimatorListener(activity))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
        valueAnimator.start()
        activity.animator = valueAnimator

        // Returning true lets this frame draw with the new offset already applied.
        return true
    }
}
