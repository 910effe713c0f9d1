/*
 * Revokes one message by id in the current room, stamped with the current time, and on success
 * tells the view to remove it. loadingEnd is called from both the success branch and the error
 * callback.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.R
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.shortToast
import java.util.Date

internal class PrivateChatSendRevokeMessage(private val presenter: PrivateChatPresenter, private val id: Long) {
    suspend fun run() {
        presenter.view.loadingStart()
        // roomId is read once, so the request uses the room that was current when run started.
        val roomId = presenter.roomId
        val date = Date(getCurrentTimeStamp())
        TurmsRequest.revokeMessage(roomId, id, date) { integer, s -> onRevokeMessageError(presenter, integer, s) }?.let {
            presenter.view.loadingEnd()
            presenter.view.setRevokeMessage(id)
        }
    }

    companion object {
        fun onRevokeMessageError(presenter: PrivateChatPresenter, integer: Int?, s: String?) {
            presenter.view.loadingEnd()
            shortToast(TurmsError.errorMsg(integer, s, R.string.chat_chatRevokeFailed))
        }
    }

}
