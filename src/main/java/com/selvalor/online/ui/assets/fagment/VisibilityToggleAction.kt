/*
 * Applies one boolean to a view or callback argument, with kind choosing how. Kinds 0, 6 and 8 or
 * higher invert it, so true hides with GONE. Kinds 1, 3, 5 and 7 show the view when it is true.
 * Kind 2 sets a FollowButton's state. Kind 4 runs a Zendesk preload. Every kind returns Unit.
 */
package com.selvalor.online.ui.assets.fagment

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.selvalor.online.utils.ZendeskUtil
import com.selvalor.online.widget.FollowButton

class VisibilityToggleAction(
    private val visible: Boolean,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val v = p1 as View
                // Inverted: visible = true gives GONE, and false gives VISIBLE.
                v.visibility = if (visible) GONE else VISIBLE
            }

            1 -> {
                val v = p1 as View
                v.visibility = if (visible) VISIBLE else GONE
            }

            2 -> {
                val followButton = p1 as FollowButton
                // The boolean is passed straight through as the follow state.
                followButton.setFollowState(visible)
            }

            3 -> {
                val v = p1 as View
                v.visibility = if (visible) VISIBLE else GONE
            }

            4 -> {
                // p1 must be a Throwable, even though only the boolean decides whether the preload
                // runs.
                val check = p1 as Throwable
                // Zendesk logout callback: reloads the Zendesk info when asked to.
                if (visible) ZendeskUtil.preload()
            }

            5 -> {
                val v = p1 as View
                v.visibility = if (visible) VISIBLE else GONE
            }

            6 -> {
                val v = p1 as ViewGroup
                // Inverted like kind 0, but the cast requires a ViewGroup.
                v.visibility = if (visible) GONE else VISIBLE
            }

            7 -> {
                val v = p1 as View
                v.visibility = if (visible) VISIBLE else GONE
            }

            else -> {
                // Every kind not listed above, including negative ones, uses this inverted
                // ViewGroup behaviour.
                val v = p1 as ViewGroup
                v.visibility = if (visible) GONE else VISIBLE
            }
        }
        return Unit
    }
}
