/*
 * Ends the view's loading state and shows the chat_chatSendMessageFailed string as a short toast,
 * touching no message.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.R
import com.lib.turms.ktUtil.shortToast

class SendVideoFailed(
    private val presenter: PrivateChatPresenter,
) {

    suspend operator fun invoke() {
        presenter.view.loadingEnd()
        shortToast(R.string.chat_chatSendMessageFailed)
    }
}
