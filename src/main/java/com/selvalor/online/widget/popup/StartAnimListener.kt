/*
 * Drives the repeat loop of HorizontalTransitionPopup. Each end of the target-phone animation
 * increases the popup's animCount and either restarts all three animations or finishes the hint.
 */
package com.selvalor.online.widget.popup

import android.view.animation.Animation

class StartAnimListener(
    private val popup: HorizontalTransitionPopup
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        popup.apply {
            // Traced: the first end makes the count 1 and restarts, the second makes it 2 and
            // restarts, and the third makes it 3, which ends the loop.
            animCount++
            if (animCount <= 2) {
                startAnim()
            } else {
                // The callback runs before dismiss, so it fires while the popup is still showing.
                onAnimEnd?.invoke()
                // 动画完成后关闭弹窗
                dismiss()
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}

}
