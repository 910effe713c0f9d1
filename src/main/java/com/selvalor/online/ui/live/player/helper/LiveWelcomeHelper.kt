/*
 * Shows queued join messages one at a time in a banner that slides in from the container's right
 * edge, holds, and slides out to the left. showNext takes the next message, fills the reused
 * banner view and posts animateIn. The animator set's end listener calls showNext again, so the
 * chain runs until the queue is empty, and then the container is hidden. As a lifecycle observer
 * of the player activity, it stops the chain and drops the queue and the view on destroy.
 */
package com.selvalor.online.ui.live.player.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selvalor.online.R
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.fasterxml.jackson.annotation.AppRes
import java.util.LinkedList

class LiveWelcomeHelper(
    private val container: FrameLayout,
    lifecycleOwner: LivePlayerActivity
) : DefaultLifecycleObserver {

    /**
     * This list is filled only through messageQueue, which exposes the same list.
     */
    private val queue = LinkedList<JoinMessage>()
    private var welcomeView: View? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Set to true when a message is taken from the queue, and set back to false only when showNext
     * finds the queue empty.
     */
    private var showing = false
    /**
     * Once onDestroy sets this, showNext and the end listener do nothing more.
     */
    private var destroyed = false

    val messageQueue: LinkedList<JoinMessage> get() = queue
    val isShowing: Boolean get() = showing
    val isReleased: Boolean get() = destroyed

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        // The container stays hidden until the first message is shown.
        container.visibility = View.GONE
    }

    fun showNext() {
        if (destroyed) return
        val next = queue.poll()
        // An empty queue ends the chain: the flag is cleared and the whole container is hidden.
        if (next == null) {
            showing = false
            container.visibility = View.GONE
            return
        }
        showing = true
        container.visibility = View.VISIBLE

        // The banner is inflated only once, added hidden, then reused for every later message, so
        // the lookups below always find the same child views.
        val view = welcomeView ?: run {
            val root = LayoutInflater.from(container.context)
                .inflate(R.layout.view_live_welcome, container, false)
            container.addView(root)
            root.visibility = View.INVISIBLE
            welcomeView = root
            root
        }
        val tvWelcomeContent: TextView = view.findViewById(R.id.tvWelcomeContent)
        val rivWelcomeAvatar: ImageView = view.findViewById(R.id.rivWelcomeAvatar)
        val welcomeString = AppRes.getStringById(R.string.welcome)
        // A null name leaves an empty slot, which gives the welcome text, two spaces and then "!".
        tvWelcomeContent.text = "$welcomeString ${next.name ?: ""} !"

        AppRes.loadUrl(
            view.context,
            next.icon,
            rivWelcomeAvatar,
            R.drawable.ic_head_pro,
            R.drawable.ic_head_pro,
            152
        )

        // Before layout the container width is 0, so the value is raised to at least 1000 px. A
        // width of 1080 gives 1080, and a width of 0 gives 1000. The banner starts that far to the
        // right.
        val screenWidth = container.width.toFloat().coerceAtLeast(1000f)
        view.translationX = screenWidth
        view.visibility = View.VISIBLE

        // Posting lets the banner be measured first, so animateIn reads a real view.width.
        view.post { animateIn(view) }
    }

    private fun animateIn(view: View) {
        animatorSet?.cancel()
        // Start position was set off-screen before posting
        val screenWidth = view.translationX
        val widthInPx = view.width.toFloat()

        // With translationX 1080 and a view width of 400, enter slides to 680 in 600 ms, stay
        // holds at 680 for 3000 ms, and exit moves from 680 to -400 in 600 ms, about 4.2 s per
        // message.
        val enter = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth - widthInPx)
        enter.duration = 600
        enter.interpolator = DecelerateInterpolator()

        val stay = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth - widthInPx)
        stay.duration = 3000

        val exit = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth - widthInPx, -widthInPx)
        exit.duration = 600
        exit.interpolator = AccelerateInterpolator()

        animatorSet = AnimatorSet().apply {
            playSequentially(enter, stay, exit)
            addListener(object : AnimatorListenerAdapter() {
                // Chains to the next message unless the helper has been destroyed.
                override fun onAnimationEnd(animation: Animator) {
                    if (!destroyed) {
                        showNext()
                    }
                }

                // A cancelled run hides the whole container.
                override fun onAnimationCancel(animation: Animator) {
                    container.visibility = View.GONE
                }
            })
            start()
        }
    }

    /**
     * destroyed is set before cancel because cancelling an AnimatorSet also fires onAnimationEnd,
     * and the flag stops that listener from polling another message.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroyed = true
        animatorSet?.cancel()
        animatorSet = null
        queue.clear()
        welcomeView = null
        owner.lifecycle.removeObserver(this)
    }
}
