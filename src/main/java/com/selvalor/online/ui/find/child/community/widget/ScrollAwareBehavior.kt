/*
 * Floating button behavior that shrinks and fades the button out when nested content scrolls down
 * and restores it when the content scrolls up. It accepts vertical nested scrolls, and
 * onNestedScroll picks an animation from the sign of dyConsumed and the fabHidden flag. The flag
 * flips as soon as an animation starts, so further scroll events in the same direction do not
 * start it again. Hiding disables the button, and showing calls ViewExtensions.enable on it.
 */
package com.selvalor.online.ui.find.child.community.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.util.view.ViewExtensions

class ScrollAwareBehavior(context: Context?, attrs: AttributeSet?) :
    FloatingActionButton.Behavior(context, attrs) {
    /**
     * True from the start of a hide animation until a show animation starts; it begins false, so
     * the first downward scroll hides the button.
     */
    private var fabHidden = false

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View, target: View,
        axes: Int
    ): Boolean {
        // Only the exact vertical axis value is accepted here; any other axes fall back to the
        // default behavior's decision.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL // 纵向滚动
                || super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            axes
        )
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed
        )

        // Positive dyConsumed means the content scrolled down, negative means up, and zero changes
        // nothing.
        if (dyConsumed > 0 && !fabHidden) { // 隐藏按钮
            ViewCompat.animate(child)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .alpha(0.0f)
                .setInterpolator(interpolator)
                .withLayer()
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationEnd(view: View) {
                        fabHidden = true
                    }

                    override fun onAnimationCancel(view: View) {
                        fabHidden = true
                    }

                    override fun onAnimationStart(view: View) {
                        fabHidden = true
                        // Skips the write when the button is already disabled.
                        if (!child.isEnabled) return
                        child.isEnabled = false // 隐藏时不允许点击
                    }
                })
                .start()
        } else if (dyConsumed < 0 && fabHidden) { // 展示按钮
            ViewCompat.animate(child)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .setInterpolator(interpolator)
                .withLayer()
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationEnd(view: View) {
                        fabHidden = false
                    }

                    override fun onAnimationCancel(view: View) {
                        fabHidden = false
                    }

                    override fun onAnimationStart(view: View) {
                        fabHidden = false
                        ViewExtensions.enable(child)
                    }
                })
                .start()
        }
    }

    companion object {
        // 动画
        private val interpolator = FastOutSlowInInterpolator()
    }
}
