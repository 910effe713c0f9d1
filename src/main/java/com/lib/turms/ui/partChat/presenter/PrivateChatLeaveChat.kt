/*
 * Ends the current private chat on the server. On success it clears the room id and chat info,
 * closes the window and posts the room just left; a failure only shows a toast.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.event.EventCode

internal class PrivateChatLeaveChat(private val presenter: PrivateChatPresenter) {
    suspend fun run() {
        val bean = presenter.chatBean ?: return
        val id = bean.id ?: return
        val fromId = presenter.chatBean?.fromId
        val r = TurmsRequest.endPrivateChat(id, fromId) { integer, s -> onLeaveChatError(integer, s) }
        r ?: return
        // let keeps the old id as it before roomId is zeroed, so the event carries the room that
        // was left.
        presenter.roomId.let {
            presenter.roomId = 0
            presenter.setChatInfo(null)
            presenter.view.closeChatWindow()
            EventCode.EVENT_LEAVE_CHAT.post(false to it)
        }
    }

    companion object {
        fun onLeaveChatError(integer: Int?, s: String?) {
            shortToast(TurmsError.errorMsg(integer, s))
        }
    }

}
