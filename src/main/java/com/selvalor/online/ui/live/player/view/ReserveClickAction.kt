package com.selvalor.online.ui.live.player.view

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ViewLiveReserveBinding
import com.selvalor.online.ui.live.helper.LiveSubscribeHelper
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.meltelor.library_base.helper.UserHelper

/**
 * 预约视图预约按钮点击后的处理。
 */
class ReserveClickAction private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val reserveId: Int,
    private val container: Any?,
    private val index: Int,
    private val callback: Any?,
) : (Any?) -> Any? {

    /**
     * Reserve-button action, always kind 0.
     */
    constructor(
        activity: BaseActivity,
        reserveId: Int,
        view: LiveReserveView,
        index: Int,
        binding: ViewLiveReserveBinding,
    ) : this(
        kind = 0,
        payload = activity,
        reserveId = reserveId,
        container = view,
        index = index,
        callback = binding,
    )

    /**
     * Kind 0 casts the fields back to the types its constructor stored, and returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val activity = payload as BaseActivity
            val view = container as LiveReserveView
            val binding = callback as ViewLiveReserveBinding
            val it = p1 as View
            val loginHelper = LiveLoginHelper(activity, reserveId.toString())
            // Logged-in users subscribe with the current reserveStatus and this index. Guests go
            // to login and nothing is subscribed.
            if (UserHelper.isLoggedIn()) {
                LiveSubscribeHelper(activity).apply {
                    subscribeWithLoginCheck(
                        view.reserveStatus,
                        index,
                        reserveId,
                        LiveViewActionHandler(6, binding, view),
                    )
                }
            } else {
                loginHelper.gotoLogin()
            }
            Unit
        }

        // Kinds 1 and 2 were the file-message taps of Zendesk's conversation screen (its
        // FileMessageContainerAdapterDelegate), library internals the program does not hold; any
        // other kind does nothing.
        else -> Unit
    }
}
