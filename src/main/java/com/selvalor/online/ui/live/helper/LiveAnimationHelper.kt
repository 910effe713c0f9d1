/*
 * Holds process-wide state for the slide animation of a live-room view. LiveClickAction reads and
 * replaces this state: it clears pendingView, cancels currentAnimator, and then stores a new
 * AnimatorSet built from createSlideAnimator.
 */
package com.selvalor.online.ui.live.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import appcontext.AppContextHolder
import com.scwang.smartrefresh.layout.util.SmartUtil
import io.reactivex.internal.observers.size
import statusbar.StatusBarHelper
import java.lang.ref.WeakReference

object LiveAnimationHelper {

    // region 数据
    val chatroomActivityNames = setOf(
        "PrivateChatroomActivity",
        "ChatroomActivity",
        "LiveRewardActivity"
    )

    /**
     * A weak reference, so this singleton does not keep a view or its activity alive.
     */
    var pendingView: WeakReference<View>? = null

    var initialized = false


    /**
     * LiveClickAction cancels this before each replacement, so an earlier slide is stopped rather
     * than left running alongside a new one.
     */
    var currentAnimator: AnimatorSet? = null
    // endregion

    fun createSlideAnimator(view: View): ObjectAnimator {
        // Moves the view from the status bar height plus 5.size() down to 150 dp above its resting
        // position, over 500 ms.
        return ObjectAnimator.ofFloat(
            view,
            "translationY",
            StatusBarHelper.getStatusBarHeight(AppContextHolder.get()).toFloat() + 5.size(),
            -SmartUtil.dp2px(150f).toFloat()
        ).setDuration(500L)
    }

}
