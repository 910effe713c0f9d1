/*
 * Owns one deal popup view, inflated and added to the given FrameLayout at construction and kept
 * gone until shown. Type 0 places it 60dp from the top and type 1 24dp, and AppState.colorType
 * swaps which side gets the red or green background. The show and hide animations are built lazily
 * by PopupAnimationFactory, and a Handler holds the pending runnables. state tracks the phase:
 * hide sets 3 and then 4 when its animation ends, and the listener acts only on 1. release stops
 * everything and marks the holder as released.
 */
package com.selvalor.online.utils.helper

import android.os.Handler
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.databinding.LayoutDealPopupBinding
import com.lib.socket.util.BigDecimalHelper
import com.lib.turms.ktUtil.cancelAnim
import app.util.view.setGone
import app.util.view.setMargins
import app.util.view.setVisible
class OrderPopupHolder(
    val rootView: FrameLayout,
    private val type: Int
) : BigDecimalHelper {
    internal val binding =
        LayoutDealPopupBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)
    private val root = binding.root
    private val content = binding.txtContent
    /**
     * Kept as the Lazy object itself, unlike hideAnimation, which is delegated and read only
     * through its value.
     */
    internal val showAnimation = lazy(PopupAnimationFactory(this, 0))
    private val hideAnimation: Animation by lazy(PopupAnimationFactory(this, 1))
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the holder must
     * be built on a thread that has one.
     */
    internal val handler = Handler()
    internal var state = 4
    private var isHiding = false

    /** 0 sell, 1 buy: the side of the orders this popup shows. */
    val side: Int get() = type
    internal val popupView get() = root
    internal val hideRunnable = PopupDismissRunnable(this)
    /** Set once the page that owns the popup is gone; nothing is shown after that. */
    internal var isReleased = false

    /**
     * Removing all callbacks with a null token drops every pending runnable on this handler,
     * including hideRunnable.
     */
    fun release() {
        isReleased = true
        handler.removeCallbacksAndMessages(null)
        root.cancelAnim()
    }

    /**
     * A type other than 0 or 1 gets neither a margin nor a background.
     */
    init {
        rootView.addView(root)
        when (type) {
            0 -> {
                root.setMargins(top = io.reactivex.internal.observers.ValueFormatUtils.dp2px(60))
                content.setBackgroundResource(if (AppState.colorType == 1) R.drawable.shape_order_popup_red else R.drawable.shape_order_popup_green)
            }
            1 -> {
                root.setMargins(top = io.reactivex.internal.observers.ValueFormatUtils.dp2px(24))
                content.setBackgroundResource(if (AppState.colorType == 1) R.drawable.shape_order_popup_green else R.drawable.shape_order_popup_red)
            }
        }
        root.setGone()
    }

    /**
     * Hides only when state is 1 and the view's current animation exists and has ended.
     */
    private val listener = Runnable {
        if (state == 1) {
            if (root.animation != null && root.animation.hasEnded()) {
                hide()
            }
        }
    }

    /**
     * Cancels pending runnables and any running animation first, so a show can't finish after the
     * hide starts. The listener is set again on each call, and the view is made visible so the
     * hide animation can play.
     */
    fun hide() {
        if (isHiding) return
        handler.removeCallbacksAndMessages(null)
        root.cancelAnim()
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                root.setGone()
                state = 4
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        root.setVisible()
        state = 3
        root.startAnimation(hideAnimation)
    }

}
