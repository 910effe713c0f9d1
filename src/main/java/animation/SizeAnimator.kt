/*
 * Keeps the sizes from setStartSize and setEndSize in fields that start's listener reads on every
 * frame, so both setters belong before start; a size never set stays 0.
 */
package animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Animates a view's laid-out width and height from a start size to an end size (pixels) over
 * [duration] milliseconds.
 */
class SizeAnimator(private val view: View, private val duration: Long) {
    private var startWidth = 0
    private var startHeight = 0
    private var endWidth = 0
    private var endHeight = 0

    fun setStartSize(width: Int, height: Int) {
        startWidth = width
        startHeight = height
    }

    fun setEndSize(width: Int, height: Int) {
        endWidth = width
        endHeight = height
    }

    fun start() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.addUpdateListener {
            val fraction = it.animatedValue as Float
            // A view without layout params yet skips that frame instead of failing.
            val params = view.layoutParams ?: return@addUpdateListener
            // Linear per frame: start width 100, end 300, fraction 0.25 gives 150; toInt drops
            // part pixels.
            params.width = (startWidth + (endWidth - startWidth) * fraction).toInt()
            params.height = (startHeight + (endHeight - startHeight) * fraction).toInt()
            view.layoutParams = params
        }
        animator.start()
    }
}
