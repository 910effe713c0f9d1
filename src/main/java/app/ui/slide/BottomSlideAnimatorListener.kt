/*
 * Copies a ValueAnimator's current value into BottomSlideLayout's vertical translation on each
 * frame. Both modes behave the same way.
 */
package app.ui.slide

import android.animation.ValueAnimator
import com.meltelor.library_base.widget.slide.BottomSlideLayout

/**
 * 【实现】
 * - 将动画当前值设为 BottomSlideLayout 的 Y 轴偏移
 * - 两种模式处理相同
 */
class BottomSlideAnimatorListener(val layout: BottomSlideLayout, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animator must produce Float values, or this cast throws.
                layout.translationY = animation.animatedValue as Float
            }
            else -> {
                layout.translationY = animation.animatedValue as Float
            }
        }
    }
}
