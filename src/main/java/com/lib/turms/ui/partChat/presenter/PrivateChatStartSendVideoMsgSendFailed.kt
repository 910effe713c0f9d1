/*
 * Ends the loading state and shows the generic send-failure toast for a video message.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.R
import com.lib.turms.ktUtil.shortToast

internal class PrivateChatStartSendVideoMsgSendFailed(private val presenter: PrivateChatPresenter) {
    suspend fun run() {
        presenter.view.loadingEnd()
        shortToast(R.string.chat_chatSendMessageFailed)
    }

}
