package com.selvalor.online.ui.live.player.view

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ViewLiveReserveBinding
import com.selvalor.online.ui.live.helper.LiveSubscribeHelper
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.meltelor.library_base.helper.UserHelper
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.conversationscreen.delegates.FileMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.ui.android.conversation.file.FileRendering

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
     * File-message action. Parameter names do not match the fields: responseHandler is stored as
     * reserveId and statusCode as index.
     */
    constructor(
        message: MessageContent,
        responseHandler: Int,
        statusCode: Int,
        request: MessageLogEntry.FileMessageContainer,
        requestHandler: Function1<*, *>,
        kind: Int,
    ) : this(
        kind = kind,
        payload = message,
        reserveId = responseHandler,
        container = request,
        index = statusCode,
        callback = requestHandler,
    )

    /**
     * Each branch casts the fields back to the types its constructor stored. A kind not matching
     * the constructor throws ClassCastException. Kind 0 returns Unit.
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

        // Kind 1 expects MessageContent.File. Every other nonzero kind takes the FileUpload
        // branch.
        1 -> {
            val message = payload as MessageContent.File
            val request = container as MessageLogEntry.FileMessageContainer
            @Suppress("UNCHECKED_CAST")
            val requestHandler = callback as (Any?) -> Unit
            FileMessageContainerAdapterDelegate.ViewHolder.k(
                message,
                reserveId,
                index,
                request,
                requestHandler,
                p1 as FileRendering,
            )
        }

        else -> {
            val message = payload as MessageContent.FileUpload
            val request = container as MessageLogEntry.FileMessageContainer
            @Suppress("UNCHECKED_CAST")
            val requestHandler = callback as (Any?) -> Unit
            FileMessageContainerAdapterDelegate.ViewHolder.g(
                message,
                reserveId,
                index,
                request,
                requestHandler,
                p1 as FileRendering,
            )
        }
    }
}
