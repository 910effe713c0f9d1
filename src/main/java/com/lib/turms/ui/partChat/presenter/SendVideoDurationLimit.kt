/*
 * Ends the view's loading state, then shows the chat_videoMsgDurationLimit string as a short
 * toast.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.R
import com.lib.turms.ktUtil.shortToast

class SendVideoDurationLimit(
    private val presenter: PrivateChatPresenter
) {

    suspend operator fun invoke() {
        presenter.view.loadingEnd()
        shortToast(R.string.chat_videoMsgDurationLimit)
    }
}
