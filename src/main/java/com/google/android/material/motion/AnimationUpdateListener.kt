package com.google.android.material.motion

import android.animation.ValueAnimator

import com.selvalor.online.widget.animation.InputErrorAmin
import com.github.jalvitra.klinechart.BaseKLineChartView

/** Runs on each frame of an animation: [kind] 2 redraws a K-line chart, 3 shakes an input after a wrong entry. */
class AnimationUpdateListener(@JvmField val target: Any, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            // Kinds 0, 1 and the old else branch called MaterialMainContainerBackHelper.a, DrawerLayoutUtils.a
            // and SmartRefreshLayout.F0.w, shrunk names the served Material and SmartRefreshLayout do not
            // have: dropped.
            2 -> {
                val chartView = target as BaseKLineChartView
                chartView.invalidate()
            }
            3 -> {
                val inputErrorAmin = target as InputErrorAmin
                val progress = animator.animatedValue as? Float ?: 0f
                val isLeft = (progress % 2).toInt() == 0
                val fraction = progress % 1
                val direction = if (fraction >= 0.5f) 1f - fraction else fraction
                val shakeDistance = inputErrorAmin.view!!.width * inputErrorAmin.shakeAmplitude
                inputErrorAmin.view!!.translationX =
                    if (isLeft) -shakeDistance * direction else shakeDistance * direction

            }
        }
    }
}
