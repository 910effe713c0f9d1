/*
 * Ends the loading state and shows a toast with the maximum video size inserted into the
 * size-limit message.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.R
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.i18n.string

internal class PrivateChatStartSendVideoMsgSizeLimit(private val presenter: PrivateChatPresenter, private val messageVideoMaxSize: Int) {
    suspend fun run() {
        presenter.view.loadingEnd()
        shortToast(string(R.string.chat_videoMsgSizeLimit, messageVideoMaxSize.toString()))
    }

}
