/*
 * Moves the danmaku container vertically on each animator frame; the animator must produce Float
 * values or the cast throws.
 */
package com.selvalor.online.ui.live.player.activity

import android.animation.ValueAnimator

class TranslationAnimatorListener(val activity: LivePlayerActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.clDanmakuContainer.translationY = animation.animatedValue as Float
    }
}
