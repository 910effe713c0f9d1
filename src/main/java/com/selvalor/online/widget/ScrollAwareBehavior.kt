/*
 * Hides a FloatingActionButton inside a CoordinatorLayout when content scrolls toward its end, and
 * brings it back when content scrolls the other way. Accepting vertical nested scrolls in
 * onStartNestedScroll is what makes the layout deliver onNestedScroll. That method compares the
 * sign of dyConsumed with isHidden and starts a scale-and-fade animation to 0 or to 1. The
 * animation listeners update isHidden, which both directions share.
 */
package com.selvalor.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.util.view.hide
import app.util.view.show
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ScrollAwareBehavior(context: Context?, attrs: AttributeSet?) :
    FloatingActionButton.Behavior(context, attrs) {

    /**
     * This flag is set when an animation starts, so further scroll events in the same direction do
     * not restart the animation while it runs.
     */
    private var isHidden: Boolean = false

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        // This is exact equality: only a purely vertical axes value is accepted here, and any
        // other value is left to the superclass.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)

        // A dyConsumed of zero, as when the scroll was wholly unconsumed, matches neither branch
        // and leaves the button as it is.
        if (dyConsumed > 0 && !isHidden) {
            hideFab(child)
        } else if (dyConsumed < 0 && isHidden) {
            showFab(child)
        }
    }

    private fun showFab(fab: FloatingActionButton) {
        // withLayer renders the button into a hardware layer only for the duration of the
        // animation.
        ViewCompat.animate(fab)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setInterpolator(interpolator)
            .withLayer()
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    isHidden = false
                    // View extension, not FloatingActionButton's own show()
                    (fab as View).show()
                }

                override fun onAnimationEnd(view: View) {
                    isHidden = false
                }

                override fun onAnimationCancel(view: View) {
                    isHidden = false
                }
            })
            .start()
    }

    private fun hideFab(fab: FloatingActionButton) {
        ViewCompat.animate(fab)
            .scaleX(0f)
            .scaleY(0f)
            .alpha(0f)
            .setInterpolator(interpolator)
            .withLayer()
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                    isHidden = true
                    // View extension, not FloatingActionButton's own hide()
                    (fab as View).hide()
                }

                override fun onAnimationEnd(view: View) {
                    isHidden = true
                }

                override fun onAnimationCancel(view: View) {
                    isHidden = true
                }
            })
            .start()
    }

    companion object {
        /**
         * One interpolator is shared by every instance and by both the show and hide animations.
         */
        private val interpolator: Interpolator = FastOutSlowInInterpolator()
    }
}
