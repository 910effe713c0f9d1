/*
 * A FrameLayout that follows a drag along one allowed direction and then either animates itself
 * off-screen and hides, or springs back to its resting position. onInterceptTouchEvent takes over
 * a gesture once it passes the touch slop in the allowed direction and scrollableView cannot
 * scroll that way. onTouchEvent then moves the translation through handleMove. On release, a fling
 * goes to handleRelease and anything else goes to settle; both end in animateDismiss, dismiss or
 * animateBack. The touch methods share downRawX/downRawY, startTranslation, swiping and the single
 * animator, and show/dismiss offer the same slide as public calls.
 */
package com.selvalor.online.ui.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

class SwipeDismissLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class SwipeDirection { LEFT, RIGHT, UP, DOWN, NONE }

    // 状态与配置
    var scrollableView: View? = null
        set(value) {
            field = value
        }
    /**
     * Changing the direction calls resetGesture, so a gesture in progress loses its velocity
     * tracker and swiping flag and must pass the slop test again under the new direction.
     */
    var allowedDirection: SwipeDirection = SwipeDirection.DOWN
        set(value) {
            field = value
            resetGesture()
        }
    private var lockedDirection = SwipeDirection.NONE
    private var swiping = false
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * The translation along the allowed axis, read at ACTION_DOWN right after resetDragState has
     * zeroed translationX and translationY, so at that point it holds 0.
     */
    private var startTranslation = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity: Int = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val animationDuration = 300L
    private var velocityTracker: VelocityTracker? = null
    private var animator: ValueAnimator? = null
    /**
     * Time of the last move that was applied; handleMove drops any move that arrives less than
     * throttleMillis after it.
     */
    private var lastDismissTime = 0L
    private val throttleMillis = 8L
    private val gestureDetector: GestureDetectorCompat

    // 事件回调
    var onSwipeListener: ((progress: Float) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    /**
     * Invoked when the entrance animation started by show() ends.
     */
    var onSnowListener: (() -> Unit)? = null

    init {
        // onDown returns true so the detector keeps analysing the gesture. onFling hands the
        // release to handleRelease only while swiping, and its true result becomes flung in
        // onTouchEvent, which stops settle from also running.
        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent) = true
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                if (swiping) {
                    handleRelease(velocityX, velocityY)
                    return true
                }
                return false
            }
        })
    }

    /**
     * Returns true only on an ACTION_MOVE that passes the slop in the allowed direction while the
     * inner view cannot scroll that way. Every other event returns false, so children keep it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch takes over from any running animation, and resetDragState snaps the
                // view back to zero translation before the origin is recorded.
                animator?.cancel()
                resetDragState()
                downRawX = ev.rawX
                downRawY = ev.rawY
                startTranslation = if (isVertical(allowedDirection)) translationY else translationX
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain().apply { addMovement(ev) }
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.rawX - downRawX
                val deltaY = ev.rawY - downRawY
                // Only the allowed axis counts toward the slop. For example, with DOWN and a slop
                // of 8, deltaX 50 and deltaY 5 gives 5, which is not past the slop.
                val delta = if (isVertical(allowedDirection)) abs(deltaY) else abs(deltaX)

                if (delta > touchSlop) {
                    val isValidDirection = when (allowedDirection) {
                        SwipeDirection.DOWN -> deltaY > 0
                        SwipeDirection.UP -> deltaY < 0
                        SwipeDirection.RIGHT -> deltaX > 0
                        SwipeDirection.LEFT -> deltaX < 0
                        else -> false
                    }
                    // A drag the wrong way is left to children; nothing is stored, so later moves
                    // are tested again from the same down point.
                    if (!isValidDirection) return false

                    // For DOWN, canScrollVertically(-1) means the content can still scroll toward
                    // its top, so the drag belongs to the list. Without a scrollableView,
                    // canScroll is false and the gesture is intercepted.
                    val canScroll = scrollableView?.let {
                        when (allowedDirection) {
                            SwipeDirection.DOWN -> it.canScrollVertically(-1) // 检查是否能向上滚动
                            SwipeDirection.UP -> it.canScrollVertically(1)    // 检查是否能向下滚动
                            SwipeDirection.RIGHT -> it.canScrollHorizontally(-1)
                            SwipeDirection.LEFT -> it.canScrollHorizontally(1)
                            else -> false
                        }
                    } ?: false

                    // 如果内部View还能滚动，则不拦截，交由内部处理
                    return !canScroll
                }
            }
        }
        return false
    }

    /**
     * Every event goes to the tracker and the gesture detector before the switch, so flung
     * reflects whether this exact event was an ACTION_UP that the detector treated as a fling
     * while swiping.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        velocityTracker?.addMovement(event)
        val flung = gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            // Claiming ACTION_DOWN makes the rest of the gesture arrive here when no child
            // consumed it.
            MotionEvent.ACTION_DOWN -> return true

            MotionEvent.ACTION_MOVE -> {
                if (!swiping) {
                    val deltaX = event.rawX - downRawX
                    val deltaY = event.rawY - downRawY
                    // The same slop and direction test as the intercept path, needed when events
                    // reach this view directly without passing through onInterceptTouchEvent.
                    if ((isVertical(allowedDirection) && abs(deltaY) > touchSlop && isDeltaAllowed(deltaY)) || (isHorizontal(
                            allowedDirection
                        ) && abs(deltaX) > touchSlop && isDeltaAllowed(deltaX))
                    ) {
                        lockedDirection = allowedDirection
                        swiping = true
                    }
                }

                if (swiping) {
                    handleMove(event)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // When onFling already ran handleRelease, settle is skipped so the release is
                // resolved once; resetGesture follows in both cases.
                if (!flung) settle()
                resetGesture()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Dispatches the move to the axis of allowedDirection, with isDown/isRight choosing the sign
     * the drag may take.
     */
    private fun handleMove(event: MotionEvent) {
        val currentTime = System.currentTimeMillis()
        // For moves at 0, 5 and 10 ms after the last applied one, the 5 ms move is dropped and the
        // 10 ms move is applied.
        if (currentTime - lastDismissTime < throttleMillis) return
        lastDismissTime = currentTime
        when (allowedDirection) {
            SwipeDirection.DOWN -> moveVertical(event, true)
            SwipeDirection.UP -> moveVertical(event, false)
            SwipeDirection.RIGHT -> moveHorizontal(event, true)
            SwipeDirection.LEFT -> moveHorizontal(event, false)
            else -> return
        }
    }

    /**
     * velocityX/velocityY come from GestureDetector in pixels per second. A dismiss needs the
     * velocity's sign to match the direction and its size to exceed minFlingVelocity; otherwise
     * settle decides by position.
     */
    private fun handleRelease(velocityX: Float, velocityY: Float) {
        velocityTracker?.computeCurrentVelocity(1000)
        val velocity: Float = when {
            isVertical(allowedDirection) -> velocityY
            isHorizontal(allowedDirection) -> velocityX
            else -> 0f
        }

        val shouldDismiss = when (allowedDirection) {
            SwipeDirection.DOWN -> velocity > 0 && abs(velocity) > minFlingVelocity
            SwipeDirection.UP -> velocity < 0 && abs(velocity) > minFlingVelocity
            SwipeDirection.RIGHT -> velocity > 0 && abs(velocity) > minFlingVelocity
            SwipeDirection.LEFT -> velocity < 0 && abs(velocity) > minFlingVelocity
            else -> false
        }

        if (shouldDismiss) {
            val ratio = getSwipeProgress()
            // With minFlingVelocity 50: a DOWN fling at 120 exceeds 100 and dismisses at any
            // progress. At 80 with progress 0.1 it animates back, and at 80 with progress 0.3 it
            // dismisses.
            if (ratio > 0.2f || abs(velocity) > minFlingVelocity * 2) {
                animateDismiss(velocity)
            } else {
                animateBack()
            }
        } else {
            settle()
        }
    }

    private fun animateDismiss(velocity: Float) {
        animator?.cancel()
        val start = if (isVertical(allowedDirection)) translationY else translationX
        val target = when (allowedDirection) {
            SwipeDirection.DOWN -> height.toFloat()
            SwipeDirection.UP -> -height.toFloat()
            SwipeDirection.RIGHT -> width.toFloat()
            SwipeDirection.LEFT -> -width.toFloat()
            else -> 0f
        }

        // Duration is the remaining distance at the release speed, clamped to 150..300 ms. For
        // example, 600 px at 3000 px/s gives 200 ms, and at 6000 px/s gives 100, raised to 150.
        // The speed is nonzero here because shouldDismiss required it to exceed minFlingVelocity.
        val distance = abs(target - start)
        val duration =
            (distance / abs(velocity) * 1000).toLong().coerceAtMost(animationDuration).coerceAtLeast(150)

        animator = ValueAnimator.ofFloat(start, target).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val v = it.animatedValue as Float
                if (isVertical(allowedDirection)) translationY = v else translationX = v
                onSwipeListener?.invoke(getSwipeProgress())
            }
            addListener(object : AnimatorListenerAdapter() {
                // The translation is left at the off-screen target here, unlike dismiss(), which
                // resets it; show() overwrites it anyway before sliding in.
                override fun onAnimationEnd(animation: Animator) {
                    onDismissListener?.invoke()
                    visibility = View.GONE
                    this@SwipeDismissLayout.isEnabled = true
                }
            })
            start()
        }
    }

    /**
     * Returns the allowed axis to 0 over animationDuration, reporting progress as distance over
     * height or width while it moves.
     */
    private fun animateBack() {
        animator?.cancel()
        val start = when (allowedDirection) {
            SwipeDirection.DOWN, SwipeDirection.UP -> translationY
            else -> translationX
        }

        animator = ValueAnimator.ofFloat(start, 0f).apply {
            this.duration = animationDuration
            addUpdateListener {
                val v = it.animatedValue as Float
                when (allowedDirection) {
                    SwipeDirection.DOWN, SwipeDirection.UP -> translationY = v
                    else -> translationX = v
                }
                onSwipeListener?.invoke(abs(v) / (if (isVertical(allowedDirection)) height else width))
            }
            start()
        }
    }

    /**
     * Public slide-out. It does nothing unless the view is VISIBLE, and for NONE it stops after
     * cancelling the current animator. The view is disabled while animating, and translation is
     * cleared at the end so the next show starts from zero.
     */
    fun dismiss() {
        if (visibility != View.VISIBLE) return
        animator?.cancel()

        val target = when (allowedDirection) {
            SwipeDirection.DOWN -> height.toFloat()
            SwipeDirection.UP -> -height.toFloat()
            SwipeDirection.RIGHT -> width.toFloat()
            SwipeDirection.LEFT -> -width.toFloat()
            else -> return
        }

        val compatDirection = allowedDirection
        val start = if (isVertical(compatDirection)) translationY else translationX

        animator = ValueAnimator.ofFloat(start, target).apply {
            duration = animationDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val v = it.animatedValue as Float
                if (isVertical(allowedDirection)) translationY = v else translationX = v
                onSwipeListener?.invoke(getSwipeProgress())
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    this@SwipeDismissLayout.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    onDismissListener?.invoke()
                    visibility = View.GONE
                    resetTranslation()
                    this@SwipeDismissLayout.isEnabled = true
                }
            })
            start()
        }
    }

    /**
     * Does nothing if already VISIBLE. Otherwise it places the view one full height or width
     * off-screen on the allowed side (or at alpha 0 for NONE), makes it visible, then slides it
     * back in. The posted ViewPropertyAnimator is separate from animator, so animator?.cancel()
     * does not stop it.
     */
    fun show() {
        if (visibility == View.VISIBLE) return
        val compatDirection = allowedDirection
        when (compatDirection) {
            SwipeDirection.DOWN -> translationY = height.toFloat()
            SwipeDirection.UP -> translationY = -height.toFloat()
            SwipeDirection.RIGHT -> translationX = width.toFloat()
            SwipeDirection.LEFT -> translationX = -width.toFloat()
            else -> alpha = 0f
        }
        visibility = View.VISIBLE

        post {
            animate().translationX(0f).translationY(0f).alpha(1f).setDuration(animationDuration)
                .setInterpolator(DecelerateInterpolator()).withLayer()
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // 动画结束，清除 transform
                        translationX = 0f
                        translationY = 0f
                        onSnowListener?.invoke()
                    }
                }).start()
        }
    }

    private fun moveVertical(event: MotionEvent, isDown: Boolean) {
        val dy = event.rawY - downRawY
        // The clamp keeps the drag from passing the origin the wrong way: for DOWN from 0, dy -40
        // gives 0 and dy 120 gives 120.
        val delta = if (isDown) dy.coerceAtLeast(0f) else dy.coerceAtMost(0f)
        translationY = startTranslation + delta
        notifySwipeProgress()
    }

    private fun moveHorizontal(event: MotionEvent, isRight: Boolean) {
        val dx = event.rawX - downRawX
        val delta = if (isRight) dx.coerceAtLeast(0f) else dx.coerceAtMost(0f)
        translationX = startTranslation + delta
        notifySwipeProgress()
    }

    /**
     * Decides by position alone; with height 1000, a translationY of 520 dismisses and 400
     * animates back.
     */
    private fun settle() {
        val progress = when {
            isVertical(allowedDirection) -> abs(translationY) / height
            isHorizontal(allowedDirection) -> abs(translationX) / width
            else -> 0f
        }
        if (progress > 0.5f) dismiss() else animateBack()
    }

    /**
     * Progress is measured from startTranslation and clamped to 0..1, unlike getSwipeProgress,
     * which uses the absolute translation and is not clamped.
     */
    private fun notifySwipeProgress() {
        val progress = when {
            isVertical(allowedDirection) -> abs(translationY - startTranslation) / height
            isHorizontal(allowedDirection) -> abs(translationX - startTranslation) / width
            else -> 0f
        }
        onSwipeListener?.invoke(progress.coerceIn(0f, 1f))
    }

    private fun getSwipeProgress(): Float = when {
        isVertical(allowedDirection) -> abs(translationY) / height
        isHorizontal(allowedDirection) -> abs(translationX) / width
        else -> 0f
    }

    /**
     * The sign test matches the one in onInterceptTouchEvent: DOWN and RIGHT need a positive
     * delta, UP and LEFT a negative one, and NONE accepts nothing.
     */
    private fun isDeltaAllowed(delta: Float) = when (allowedDirection) {
        SwipeDirection.DOWN -> delta > 0
        SwipeDirection.UP -> delta < 0
        SwipeDirection.RIGHT -> delta > 0
        SwipeDirection.LEFT -> delta < 0
        else -> false
    }

    private fun isHorizontal(dir: SwipeDirection) = dir == SwipeDirection.LEFT || dir == SwipeDirection.RIGHT
    private fun isVertical(dir: SwipeDirection) = dir == SwipeDirection.UP || dir == SwipeDirection.DOWN

    /**
     * Clears only gesture bookkeeping and leaves the translation where it is, whereas
     * resetDragState also moves the view back to its origin.
     */
    private fun resetGesture() {
        velocityTracker?.recycle()
        velocityTracker = null
        swiping = false
        lockedDirection = SwipeDirection.NONE
    }

    private fun resetDragState() {
        translationX = 0f
        translationY = 0f
        startTranslation = 0f
        swiping = false
    }

    private fun resetTranslation() {
        translationX = 0f
        translationY = 0f
    }

}
