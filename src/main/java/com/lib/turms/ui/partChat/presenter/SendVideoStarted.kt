/*
 * Ends the loading state, then asks the view to start a video message for flag, the key the
 * progress and final-send classes also take.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.ui.util.MediaPickerHelper

class SendVideoStarted(
    private val presenter: PrivateChatPresenter,
    private val flag: Long,
    private val callbackVideoInfo: MediaPickerHelper.VideoInfo,
) {

    suspend operator fun invoke() {
        presenter.view.loadingEnd()
        presenter.view.onStartSendVideoMsg(flag, callbackVideoInfo)//插入一条消息先
    }
}
