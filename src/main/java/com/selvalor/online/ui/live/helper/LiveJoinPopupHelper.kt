/*
 * Shows join notices in a popup inside root and stops it along with the owner's lifecycle: init
 * registers this observer and adds one holder, show hands each notice to that holder, and
 * ON_DESTROY unregisters and halts it.
 */
package com.selvalor.online.ui.live.helper

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.util.view.ViewExtensions

class LiveJoinPopupHelper(root: FrameLayout, parent: LifecycleOwner) : LifecycleObserver {
    val lifecycleOwner: LifecycleOwner = parent
    val popupItems = arrayListOf<LiveJoinPopupHolder>()
    val delayMillis = 1100L
    var lastJoinTime: Long = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
        popupItems.forEach {
            it.isHidden = true
            // Clearing every pending callback and message keeps anything still queued on the
            // holder's handler from running after destroy.
            it.handle.removeCallbacksAndMessages(null)
            ViewExtensions.cancelAnimations(it.root)
        }
    }

    /**
     * Shows a join notice (avatar [url], text [content]) for [delayMillis]; a newer join replaces
     * the one showing.
     */
    fun show(url: String?, content: String?) {
        lastJoinTime = System.currentTimeMillis()
        // Only the first holder is used, so an empty list shows nothing.
        popupItems.firstOrNull()?.show(url, content, delayMillis)
    }

    /**
     * This runs after the property initializers above, so popupItems already exists when the
     * holder is added.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
        popupItems.add(LiveJoinPopupHolder(root))
    }
}
