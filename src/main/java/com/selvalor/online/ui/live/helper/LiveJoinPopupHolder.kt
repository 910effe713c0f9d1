/*
 * Shows a fading avatar-and-text notice inside the given FrameLayout and hides it again after a
 * delay. The constructor inflates the layout, adds it to the root and leaves it gone. show loads
 * the avatar through GlideUtil, sets the text, fades in and posts the hide on the handler. hide
 * fades the view out, and the fade-out's end callback checks the state field so that it makes the
 * view gone only if no show has run since.
 */
package com.selvalor.online.ui.live.helper

import android.os.Handler
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.util.view.cancelAnimations
import com.lib.turms.ktUtil.gone
import app.util.view.show
import com.selvalor.online.databinding.ViewLiveJoinBinding
import com.selvalor.online.utils.GlideUtil

class LiveJoinPopupHolder(private val rootView: FrameLayout) {

    private val view = ViewLiveJoinBinding.inflate(LayoutInflater.from(rootView.context), rootView, false)
    private val container: LinearLayout = view.root
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the holder must be
     * built on a thread that has one.
     */
    private val handler = Handler()

    /** The handler and the view of this popup, for the helper's teardown. */
    internal val handle get() = handler
    internal val root get() = container

    private val showAnimation by lazy { AnimationUtils.loadAnimation(rootView.context, android.R.anim.fade_in) }
    private val hideAnimation by lazy { AnimationUtils.loadAnimation(rootView.context, android.R.anim.fade_out) }
    /**
     * Becomes true only when a fade-out ends or repeats; show resets it and hide returns early
     * while it is true.
     */
    var isHidden = false

    /**
     * Holds 1 after show, 3 while a fade-out runs and 4 once gone; only the comparison with 3
     * decides anything.
     */
    private var state = 4
    private val delayedRunnable = Runnable {
        hide()
    }

    init {
        rootView.addView(container)
        container.gone()
    }

    /**
     * Shows the join notice: the avatar at [url] and [content], fading in, then hides it after
     * [hideAfterMillis].
     */
    fun show(url: String?, content: String?, hideAfterMillis: Long) {
        // Drops a hide still pending from an earlier show, so the new notice stays up for the full
        // hideAfterMillis.
        handler.removeCallbacksAndMessages(null)
        cancelAnimations(container)
        isHidden = false
        GlideUtil.loadUrl(rootView.context, url, view.rivAvatar)
        view.tvContent.text = content
        container.show()
        state = 1
        container.startAnimation(showAnimation)
        handler.postDelayed(delayedRunnable, hideAfterMillis)
    }

    fun hide() {
        // While a fade-out is still running, isHidden is false, so a second hide restarts the
        // fade-out.
        if (isHidden) return
        handler.removeCallbacksAndMessages(null)
        cancelAnimations(container)
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }
            override fun onAnimationEnd(animation: Animation?) {
                // If show has run since this fade-out began, state is no longer 3 and the new
                // notice stays visible.
                if (state != 3) return
                isHidden = true
                state = 4
                container.gone()
            }
            override fun onAnimationRepeat(animation: Animation?) {
                isHidden = true
            }
        })
        container.show()
        state = 3
        container.startAnimation(hideAnimation)
    }
}
