/*
 * Finishes a video send: with no upload result it marks the message for flag as failed, otherwise
 * it hands the result, video info and thumbnail to the view.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.ui.partGeneral.bean.StorageUploadBean
import com.lib.turms.ui.util.ImageInfoClass
import com.lib.turms.ui.util.MediaPickerHelper

class SendRealVideo(
    private val uploadResult: StorageUploadBean?,
    private val presenter: PrivateChatPresenter,
    private val flag: Long,
    private val callbackVideoInfo: MediaPickerHelper.VideoInfo,
    private val compressThumb: ImageInfoClass?,
) {

    suspend operator fun invoke() {
        if (uploadResult == null) {//上传失败
            // Progress 0 with the error flag set, as in UploadFileResultListener.onUploadFailed.
            presenter.view.onUpdateSendVideoMsg(flag, 0, true)
            return
        }

        presenter.view.onStartSendRealVideoMsg(
            flag,
            uploadResult,
            callbackVideoInfo,
            compressThumb
        )
    }
}
