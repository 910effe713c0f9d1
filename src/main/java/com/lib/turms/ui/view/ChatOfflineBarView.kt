/*
 * Shows a thin bar when the connection drops and hides it when it returns, driven by EventBus
 * events. On attach it registers with EventBusUtil and shows itself if TurmsRequest is not
 * connected; on detach it unregisters and cancels animations. show and hide animate the height,
 * and forceShow keeps online events from hiding the bar.
 */
package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lib.turms.R
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.dp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.event.EventCode
import com.lib.turms.ui.util.AnimUtil
import com.lib.turms.ui.util.Event
import com.lib.turms.ui.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe

/**
 * The bar notifies that the current network is unstable.
 */
class ChatOfflineBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * True from the moment show starts until hide starts, so a repeated show or hide in the same
     * state does nothing.
     */
    private var notifyVisible = false
    private var listener: () -> Unit = { }
    /**
     * Set only by forceShow and never cleared here; calling hide directly still collapses the bar.
     */
    private var isForceShow = false

    init {
        inflate(context, R.layout.chat_layout_offline_bar, this)
        gone()
    }

    /**
     * Shows the bar and keeps it shown when the connection comes back.
     */
    fun forceShow() {
        isForceShow = true
        show()
    }

    fun hide() {
        if (notifyVisible) {
            notifyVisible = false
            // Shrinks the height from 25.dp to 1 and only sets the view gone at the end, so the
            // collapse stays visible.
            AnimUtil(this, 200)
                .height(25.dp, 1)
                .start(onEnd = {
                    gone()
                })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview.
        if (isInEditMode.not()) {
            EventBusUtil.register(this)
            if (!TurmsRequest.isConnected()) {
                show()
            }
        }
    }

    override fun onDetachedFromWindow() {
        EventBusUtil.unregister(this)
        // Listeners are cleared before cancelling so that cancel cannot fire end callbacks on a
        // detached view.
        animate()?.setListener(null)
        animation?.setAnimationListener(null)
        animate()?.cancel()
        animation?.cancel()
        super.onDetachedFromWindow()
    }

    @Subscribe
    fun onEvent(event: Event) {
        with(event) {
            val code = EventCode
            isEvent(code.EVENT_OFFLINE) {
                show()
            }.isEvent(code.EVENT_ONLINE) {
                if (isForceShow.not()) {
                    hide()
                }
                // Runs on every online event, even when forceShow keeps the bar visible.
                listener.invoke()
            }
        }
    }

    fun setOnlineListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun show() {
        if (!notifyVisible) {
            notifyVisible = true
            AnimUtil(this, 200)
                .height(1, 25.dp)
                .start(onStart = {
                    visible()
                })
        }
    }

}
