/*
 * Builds width and height animations for one view and plays them together, plus a helper that
 * spins a view about its centre. animateWidth and animateHeight only queue ValueAnimators that
 * write the interpolated size into the view's layout params each frame, and nothing moves until
 * startWithCallbacks wraps the queue in one AnimatorSet. That set is kept in the view's tag, so a
 * later start on the same view cancels the earlier one.
 */
package com.selvalor.online.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.meltelor.library_base.utils.DensityUtils
import com.selvalor.online.app.MyApplication

class AnimUtil(private val view: View?, private val duration: Long) {
    /**
     * Collects every queued animator until start; nothing in this class removes entries from it.
     */
    private val list by lazy { ArrayList<Animator>() }
    private var interpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val screenW by lazy { DensityUtils.getScreenWidth(MyApplication.getApp()) }

    fun animateWidth(fromValue: Int, toValue: Int): AnimUtil {
        if (view == null) return this
        // With zero duration the target width is applied at once and nothing is queued, matching
        // startWithCallbacks, which then only fires the end callback.
        if (duration == 0L) {
            view.layoutParams = view.layoutParams.apply { width = toValue }
            return this
        }
        val widthAnimator = ValueAnimator.ofFloat(fromValue.toFloat(), toValue.toFloat())
            .apply {
                setTarget(view)
                setInterpolator(this@AnimUtil.interpolator)
                setDuration(this@AnimUtil.duration)
            }
        widthAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            view.layoutParams = view.layoutParams.apply { width = scale.toInt() }
        }
        list.add(widthAnimator)
        return this
    }

    fun animateHeight(fromValue: Int, toValue: Int): AnimUtil {
        if (view == null) return this
        if (duration == 0L) {
            view.layoutParams = view.layoutParams.apply { height = toValue }
            return this
        }
        val heightAnimator = ValueAnimator.ofFloat(fromValue.toFloat(), toValue.toFloat())
            .apply {
                setTarget(view)
                setInterpolator(this@AnimUtil.interpolator)
                setDuration(this@AnimUtil.duration)
            }
        heightAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            view.layoutParams = view.layoutParams.apply { height = scale.toInt() }
        }
        list.add(heightAnimator)
        return this
    }

    fun start() {
        startWithCallbacks(null, null)
    }

    fun startWithCallbacks(
        onStartCallback: (() -> Unit)? = null,
        onEndCallback: (() -> Unit)? = null
    ) {
        // No set is built here, so onStartCallback is never invoked when the duration is zero.
        if (duration == 0L) {
            onEndCallback?.invoke()
            return
        }
        // 取消可能已经在进行中的动画
        val existingAnimatorSet = view?.tag as? AnimatorSet
        existingAnimatorSet?.let {
            // Listeners are removed before cancel so the replaced set's end callback does not fire
            // for an animation that no longer runs.
            it.removeAllListeners()
            it.cancel()
        }
        val set = AnimatorSet().apply {
            setTarget(view)
            playTogether(list)
            // The set's duration is pushed to every child, which is the same value each animator
            // was already given.
            setDuration(this@AnimUtil.duration)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    onStartCallback?.invoke()
                }

                override fun onAnimationEnd(p0: Animator) {
                    onEndCallback?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) = Unit
                override fun onAnimationRepeat(p0: Animator) = Unit
            })
        }
        // Whatever the tag held before is replaced; this stored set is what the next start on the
        // same view cancels.
        view?.tag = set
        set.start()
    }



    companion object {
        fun rotate(
            view: View,
            fromDegrees: Float,
            toDegrees: Float,
            duration: Long,
            interpolator: Interpolator = AccelerateDecelerateInterpolator(),
            repeat: Boolean = false
        ) {
            // Only a running view animation is cancelled here; an AnimatorSet kept in the tag by
            // startWithCallbacks is left alone.
            view.animation?.cancel()
            android.view.animation.RotateAnimation(
                fromDegrees, toDegrees,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                // The 0.5 pivots relative to the view itself put the axis at its centre, and
                // fillAfter keeps the final angle after the animation stops.
                fillAfter = true
                this.duration = duration
                if(repeat) {
                    this.repeatCount = android.view.animation.Animation.INFINITE
                }
                this.interpolator = interpolator
            }.also {
                view.startAnimation(it)
            }
        }
    }
}
