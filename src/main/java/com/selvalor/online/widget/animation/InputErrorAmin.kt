package com.selvalor.online.widget.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.sin

class InputErrorAmin(
    internal val view: View?,
    lifecycle: Lifecycle,
    flags: Int
) : LifecycleEventObserver {

    // bit 0x10 of flags selects the wider shake; a share of the view's width
    internal val shakeAmplitude: Float = if ((flags and 0x10) != 0) 0.3f else 0.2f

    /**
     * Built on first access, so a pause or destroy event before any shake still creates it before
     * cancelling.
     */
    internal val animator by lazy {
        val animation: View? = view
        val amplitude = shakeAmplitude
        ValueAnimator.ofFloat(
            0f, 1f
        ).apply {
            duration = 500
            repeatCount = 1
            addUpdateListener {
                val progress = it.animatedValue as Float
                // One full sine cycle per run: progress 0.25 gives +amplitude, 0.75 gives
                // -amplitude (a share of the view's width), and 0 and 1 give 0, so the view ends
                // where it started. repeatCount 1 plays it twice, 1000 ms in all.
                val value = sin(2 * Math.PI * progress) * amplitude * (animation?.width ?: 0)
                animation?.translationX = value.toFloat()
            }
        }
    }

    /** Plays the shake once (one sine cycle, repeated once). */
    fun start() {
        animator.setFloatValues(0f, 1f)
        animator.start()
    }

    init {
        // Registers itself so pause and destroy events stop the shake.
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Ended rather than cancelled, so a shake cut short leaves the input where it started.
                animator?.end()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Unregisters on destroy so the lifecycle stops holding this observer.
                source.lifecycle.removeObserver(this)
                animator?.cancel()
            }

            else -> Unit
        }
    }

}
