/*
 * Runs one SmartRefreshLayout action when an animation ends. The type chooses the branch, and
 * target must be a SmartRefreshLayout for types 0 and 1 or a DelayedRefresh for any other value.
 * Each branch acts only when the animator is null or has a nonzero duration, so zero-length
 * animations end with no effect. animColor is reused as the branch's boolean switch.
 */
package app.refresh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity
import com.meltelor.module_security.vm.KcyViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.constant.RefreshState

// type selects which refresh layout action runs once the animation has ended.
class AnimationEndListener(val type:Int, val target:Any, val animColor:Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        when(type){
            0 -> {
                val smarFreshLayout = target as SmartRefreshLayout
                // Forwards animColor to setStateDirectLoading.
                if (animation == null || animation.duration != 0L) {
                    smarFreshLayout.setStateDirectLoading(animColor)
                }
            }
            1 -> {
                val s = target as SmartRefreshLayout
                if (animation == null || animation.duration != 0L) {
                    // Stores the current time in I0, then passes Refreshing to m.
                    s.I0 = System.currentTimeMillis()
                    s.m(RefreshState.Refreshing)
                    val r = s.j0
                    if (r != null) {
                        // With j0 present and animColor true, the host must be a
                        // KcyAuthCenterActivity. Its view model reloads auth info without the flag
                        // and then the auth center, in that order.
                        if (animColor) {
                            val activity = r.host as KcyAuthCenterActivity
                            (activity.getViewModel() as KcyViewModel).loadAuthInfo(false)
                            KcyViewModel.loadAuthCenter(activity.getViewModel() as KcyViewModel)
                        }
                    } else {
                        // Without j0, calls h(3000, true, false) instead.
                        s.h(3000, true, false)
                    }
                    val l: RefreshComponent? = s.A0
                    if (l != null) {
                        var r = s.v0
                        // A v0 below 10 is scaled by p0. For example, v0 2.5 and p0 200 give 500.
                        // A value of 10 or more passes unchanged, and toInt truncates any
                        // fraction.
                        if (r < 10) {
                            r *= s.p0.toFloat()
                        }
                        l.d(s, s.p0, r.toInt())
                    }
                }
            }
            else -> {
                val smarFreshLayout = (target as DelayedRefresh).refreshLayout
                if (animation == null || animation.duration != 0L) {
                    // Clears O0 and calls o(true) when animColor is set. A LoadFinish state is
                    // then replaced with None; any other state is left as it is.
                    smarFreshLayout.O0 = false
                    if (animColor) {
                        smarFreshLayout.o(true)
                    }
                    if (smarFreshLayout.G0 == RefreshState.LoadFinish) {
                        smarFreshLayout.m(RefreshState.None)
                    }
                }
            }
        }
    }
}
