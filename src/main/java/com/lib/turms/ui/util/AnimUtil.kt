package com.lib.turms.ui.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.setPxTextSize
import com.lib.turms.ktUtil.visible
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Collects property animators for one view and plays them together when start() is called. Every
 * builder method reads the shared interpolator and animTimeMs when it runs, adds one ValueAnimator
 * to list, and returns this so calls can be chained. When view is null the builders do nothing.
 * When animTimeMs is 0 they apply the end value at once and queue nothing.
 */
class AnimUtil(private val view: View?, private val animTimeMs: Long) {
    /**
     * The one-shot helpers here use the older view Animation API, which only changes how the view
     * is drawn. The update callbacks below serve the builder methods of an instance.
     */
    companion object {
        private fun initScreenW(): Int {
            return ScreenUtils.screenWidth
        }

        private fun initList(): ArrayList<Animator> {
            return ArrayList<Animator>()
        }

        // 位移动画
        fun move(
            view: View, xFrom: Float,
            xTo: Float, yFrom: Float,
            yTo: Float,
            timeMS: Long,
            fillAfter: Boolean = true,
            onStart: (() -> Unit)? = null,
            onEnd: (() -> Unit)? = null,
            type: Int = Animation.RELATIVE_TO_SELF,
            interpolator: Interpolator = LinearInterpolator()
        ) {
            // 取消旧动画前先移除其监听器
            view.animation?.setAnimationListener(null)
            // In Android, cancelling a running Animation can deliver onAnimationEnd. Clearing the
            // listener on the line above stops a stale onEnd from running for the replaced
            // animation.
            view.animation?.cancel()
            // The same type is used for all four values. With RELATIVE_TO_SELF they are fractions
            // of the view's own size, so xTo = 1f shifts the view by one full width. With
            // Animation.ABSOLUTE they are pixels.
            val anim = TranslateAnimation(type, xFrom, type, xTo, type, yFrom, type, yTo)
            // fillAfter only keeps the view drawn at its end offset. Its layout position and touch
            // area stay where they were, because a view Animation does not move the view.
            if (fillAfter) {
                anim.setFillAfter(true)
            }
            anim.setDuration(timeMS)
            anim.setInterpolator(interpolator)
            // A listener is attached only when at least one callback is given. The other callback
            // stays null and is skipped by the safe calls.
            if (onEnd != null || onStart != null) {
                anim.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation?) {
                        onStart?.invoke()
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        onEnd?.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            view.startAnimation(anim)
        }

        /**
         * 渐变动画
         *
         * @param view
         * @param from 1.0f / 0f
         * @param to 0f / 1.0f
         * @param timeMS 动画时长
         */
        fun alpha(view: View, from: Float, to: Float, timeMS: Long, endListener: (() -> Unit)? = null) {
            view.animation?.setAnimationListener(null)
            view.animation?.cancel()
            val anim = AlphaAnimation(from, to)
            // Only an exact target of 1f makes a hidden view visible first. A fade to 0.8f on a
            // gone view would not be seen.
            if (to == 1f) {
                view.visible()
            }
            // Without fillAfter the view goes back to its own alpha when the animation ends. A
            // fade-out therefore depends on gone() below, or on the caller, to keep the view
            // hidden.
            anim.setFillAfter(false)
            anim.setDuration(timeMS)
            anim.setInterpolator(AccelerateInterpolator())
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // A given endListener replaces the default hiding. With alpha(v, 1f, 0f, 300, cb),
                // cb runs after 300 ms and the view is not set to gone, so the caller must hide
                // it.
                override fun onAnimationEnd(animation: Animation?) {
                    if (endListener != null)
                        endListener()
                    else if (to == 0f)
                        view.gone()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            view.startAnimation(anim)
        }

        fun rotate(view: View, from: Float, to: Float, timeMS: Long, interpolator: Interpolator = AccelerateDecelerateInterpolator(), repeat: Boolean = false) {
            view.animation?.cancel()

            // The pivot is the view's centre: half its own width and half its own height. from and
            // to are in degrees, so 0f to 360f gives one full turn.
            val anim = RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            anim.setFillAfter(true)
            anim.setDuration(timeMS)
            // With repeat set, fillAfter has no visible end state because the animation never
            // finishes on its own.
            if (repeat) {
                // Repeats forever, until the animation is cancelled or replaced.
                anim.setRepeatCount(Animation.INFINITE);
            }
            anim.setInterpolator(interpolator)
            view.startAnimation(anim)
        }

        /**
         * ofFloat yields Float values. toInt() truncates them, so 120.7 becomes a height of 120
         * px. Assigning layoutParams back makes the view lay itself out again at each frame.
         */
        private fun heightUpdate(util: AnimUtil, it: ValueAnimator) {
            val h = it.getAnimatedValue() as Float
            val pa = util.view!!.layoutParams
            pa.height = h.toInt()
            util.view!!.layoutParams = pa
        }

        /**
         * The animated value is a fraction from 0 to 1, not a colour. The evaluator blends each
         * ARGB channel between the two colours: 0 gives colorStart and 1 gives colorEnd.
         */
        private fun bgColorUpdate(util: AnimUtil, evaluator: ArgbEvaluator, @ColorInt colorStart: Int, @ColorInt colorEnd: Int, it: ValueAnimator) {
            val f = it.animatedValue as Float
            util.view!!.setBackgroundColor(
                evaluator.evaluate(f, colorStart, colorEnd) as Int
            )
        }
    }

    /**
     * Animators wait here until start() plays them. Nothing removes entries, so calling start()
     * again on the same instance plays every queued animator again.
     */
    private val list: ArrayList<Animator> by lazy { initList() }

    /**
     * Each builder copies this value into its animator when it is called. Call setInterpolator
     * before the builder methods it should affect.
     */
    private var interpolator: Interpolator = AccelerateDecelerateInterpolator()

    private val screenW by lazy { initScreenW() }

    fun setInterpolator(interpolator: Interpolator): AnimUtil {
        this.interpolator = interpolator
        return this
    }

    fun bgColor(@ColorInt colorStart: Int, @ColorInt colorEnd: Int): AnimUtil {
        if (view == null)
            return this
        // One evaluator is created per call and captured by the update lambda below.
        val evaluator = ArgbEvaluator()
        if (animTimeMs == 0L) {
            view.setBackgroundColor(colorEnd)
            return this
        }
        // The animator runs over a 0–1 fraction, and bgColorUpdate turns that fraction into a
        // colour.
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { bgColorUpdate(this, evaluator, colorStart, colorEnd, it) }
        list.add(anim)
        return this
    }

    /**
     * Both axes get the same factor, so the view scales uniformly around its pivot.
     */
    private fun scaleUpdate(util: AnimUtil, it: ValueAnimator) {
        val scale = it.getAnimatedValue() as Float
        util.view!!.scaleX = scale
        util.view!!.scaleY = scale
    }

    fun scale(startScale: Float, endScale: Float): AnimUtil {
        if (view == null)
            return this
        // Equal start and end scales skip the animator and only set the value.
        if (animTimeMs == 0L || startScale == endScale) {
            view.scaleX = endScale
            view.scaleY = endScale
            return this
        }
        val anim = ValueAnimator.ofFloat(startScale, endScale)
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { scaleUpdate(this, it) }
        list.add(anim)
        return this
    }

    private fun widthUpdate(util: AnimUtil, it: ValueAnimator) {
        val w = it.getAnimatedValue() as Float
        val pa = util.view!!.layoutParams
        pa.width = w.toInt()
        util.view!!.layoutParams = pa
    }

    private fun marginLeftUpdate(util: AnimUtil, it: ValueAnimator) {
        val w = it.getAnimatedValue() as Float
        // The cast needs the parent layout to supply MarginLayoutParams. Any other type throws
        // ClassCastException on the first frame.
        val pa = util.view!!.layoutParams as ViewGroup.MarginLayoutParams
        pa.leftMargin = w.toInt()
        util.view!!.layoutParams = pa
    }

    private fun marginRightUpdate(util: AnimUtil, it: ValueAnimator) {
        val w = it.getAnimatedValue() as Float
        val pa = util.view!!.layoutParams as ViewGroup.MarginLayoutParams
        pa.rightMargin = w.toInt()
        util.view!!.layoutParams = pa
    }

    /**
     * Margins are in pixels. With animTimeMs 0 the cast on the next lines runs at once, so a bad
     * layout type fails here rather than during animation.
     */
    fun marginLeft(startPX: Int, endPX: Int): AnimUtil {
        if (view == null)
            return this
        if (animTimeMs == 0L) {
            val pa = view.layoutParams as ViewGroup.MarginLayoutParams
            pa.leftMargin = endPX
            view.layoutParams = pa
            return this
        }
        val anim = ValueAnimator.ofFloat(startPX.toFloat(), endPX.toFloat())
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { marginLeftUpdate(this, it) }
        list.add(anim)
        return this
    }

    fun marginRight(startPX: Int, endPX: Int): AnimUtil {
        if (view == null)
            return this
        if (animTimeMs == 0L) {
            val pa = view.layoutParams as ViewGroup.MarginLayoutParams
            pa.rightMargin = endPX
            view.layoutParams = pa
            return this
        }
        val anim = ValueAnimator.ofFloat(startPX.toFloat(), endPX.toFloat())
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { marginRightUpdate(this, it) }
        list.add(anim)
        return this
    }

    /**
     * Setting width through layoutParams changes the real layout size, unlike scale, which only
     * changes drawing.
     */
    fun width(startPX: Int, endPX: Int): AnimUtil {
        if (view == null)
            return this
        if (animTimeMs == 0L) {
            val pa = view.layoutParams
            pa.width = endPX
            view.layoutParams = pa
            return this
        }
        val anim = ValueAnimator.ofFloat(startPX.toFloat(), endPX.toFloat())
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { widthUpdate(this, it) }
        list.add(anim)
        return this
    }

    /**
     * Start and end heights are in pixels and go through heightUpdate, which truncates each frame
     * to an Int.
     */
    fun height(startPX: Int, endPX: Int): AnimUtil {
        if (view == null)
            return this
        if (animTimeMs == 0L) {
            val pa = view.layoutParams
            pa.height = endPX
            view.layoutParams = pa
            return this
        }
        val anim = ValueAnimator.ofFloat(startPX.toFloat(), endPX.toFloat())
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { heightUpdate(this, it) }
        list.add(anim)
        return this
    }

    private fun txtColorResUpdate(util: AnimUtil, evaluator: ArgbEvaluator, @ColorInt colorStart: Int, @ColorInt colorEnd: Int, it: ValueAnimator) {
        val f = it.animatedValue as Float
        (util.view as TextView).setTextColor(evaluator.evaluate(f, colorStart, colorEnd) as Int)
    }

    /**
     * Both resource colours are resolved once, when this is called. A theme change during the
     * animation is not picked up.
     */
    fun txtColorRes(@ColorRes colorStartRes: Int, @ColorRes colorEndRes: Int): AnimUtil {
        // A view that is not a TextView is ignored without error, and the chain keeps going.
        if (view == null || view !is TextView) {
            return this
        }
        val colorStart = view.color(colorStartRes)
        val colorEnd = view.color(colorEndRes)
        if (animTimeMs == 0L) {
            (view as TextView).setTextColor(colorEnd)
            return this
        }
        val evaluator = ArgbEvaluator()
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { txtColorResUpdate(this, evaluator, colorStart, colorEnd, it) }
        list.add(anim)
        return this
    }

    private fun txtColorUpdate(util: AnimUtil, evaluator: ArgbEvaluator, @ColorInt colorStart: Int, @ColorInt colorEnd: Int, it: ValueAnimator) {
        val f = it.animatedValue as Float
        (util.view as TextView).setTextColor(evaluator.evaluate(f, colorStart, colorEnd) as Int)
    }

    fun txtColor(@ColorInt colorStart: Int, @ColorInt colorEnd: Int): AnimUtil {
        if (view == null || view !is TextView) {
            return this
        }
        val evaluator = ArgbEvaluator()
        if (animTimeMs == 0L) {
            (view as TextView).setTextColor(colorEnd)
            return this
        }
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { txtColorUpdate(this, evaluator, colorStart, colorEnd, it) }
        list.add(anim)
        return this
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". It throws
     * IllegalArgumentException on a string it cannot parse, even when animTimeMs is 0.
     */
    fun txtColor(start: String, end: String): AnimUtil {
        if (view == null || view !is TextView) {
            return this
        } else {
            return txtColor(Color.parseColor(start), Color.parseColor(end))
        }
    }

    private fun txtSizeUpdate(util: AnimUtil, it: ValueAnimator) {
        val f = it.animatedValue as Float
        (util.view as TextView).setPxTextSize(f)
    }

    /**
     * Sizes are in pixels and are applied through setPxTextSize at each frame.
     */
    fun txtSize(startSize: Float, endSize: Float): AnimUtil {
        if (view == null || view !is TextView) {
            return this
        }
        if (animTimeMs == 0L) {
            (view as TextView).setPxTextSize(endSize)
            return this
        }
        val anim = ValueAnimator.ofFloat(startSize, endSize)
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener { txtSizeUpdate(this, it) }
        list.add(anim)
        return this
    }

    /**
     * 可以TextView text结尾带数字文本
     * animTimeMs == 0 表示不启动动画。直接设置最终值
     */
    fun textNum(startNum: Double, endNum: Double, endSuffix: String): AnimUtil {
        if (view == null || view !is TextView) {
            return this
        }
        // The pattern always shows two decimals. US symbols keep the separator as '.' in every
        // locale, and HALF_UP turns 0.125 into "0.13".
        val df = DecimalFormat("0.00")
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        df.roundingMode = RoundingMode.HALF_UP
        if (animTimeMs == 0L) {
            (view as TextView).text = df.format(endNum) + endSuffix
            return this
        }
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.setTarget(view)
        anim.setInterpolator(interpolator)
        anim.setDuration(animTimeMs)
        anim.addUpdateListener {
            val f = it.getAnimatedValue() as Float
            // A linear blend is used here. For example, from 0.0 to 100.0 at f = 0.25 shows
            // "25.00" plus the suffix. At f >= 1 the exact endNum is used, so float error in the
            // blend cannot change the last text shown.
            val value = if (f >= 1f) endNum else startNum + (endNum - startNum) * f
            (view as TextView).text = df.format(value) + endSuffix
        }
        list.add(anim)
        return this
    }

    /**
     * Lets Java callers call start() with zero, one or two callbacks.
     */
    @JvmOverloads
    fun start(
        onStart: ((
        ) -> Unit)? = null,
        onEnd: ((
        ) -> Unit)? = null
    ) {
        // In this case the builders have already applied their end values and queued nothing. Only
        // onEnd runs here; onStart is never called.
        if (animTimeMs == 0L) {
            onEnd?.invoke()
            return
        }
        // The set from an earlier start() on the same view is kept in the view's tag. Its
        // listeners are removed before cancel, so that set's onEnd does not run. A tag that is not
        // an AnimatorSet is left unused and is overwritten below.
        var set: AnimatorSet? = null
        val tag = view?.getTag()
        if (tag != null && tag is AnimatorSet) {
            set = tag
        }
        set?.removeAllListeners()
        set?.cancel()
        val anim2 = AnimatorSet()
        anim2.setTarget(view)
        // All queued animators run in parallel. The set's duration then overrides each child's
        // duration, which already equals animTimeMs.
        anim2.playTogether(list)
        anim2.setDuration(animTimeMs)
        anim2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Storing the set in the tag lets the next start() on this view find and cancel it.
        // Anything else the view held in its tag is replaced.
        if (view != null) {
            view!!.setTag(anim2)
        }
        anim2.start()
    }
}
