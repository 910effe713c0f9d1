/*
 * Relays upload progress and failure to the view's message for flag, each update in its own
 * coroutine on Dispatchers.Main.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.ktUtil.max
import com.lib.turms.main.network.request.ProgressRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadFileResultListener(
    private val launchScope: CoroutineScope,
    private val presenter: PrivateChatPresenter,
    private val flag: Long,
) : ProgressRequestBody.UploadProgressListener {

    override fun onProgress(progress: Int) {
        // The view is touched only on Main; if launchScope is already cancelled, the update is
        // dropped.
        launchScope.launch(Dispatchers.Main) {
            presenter.view.onUpdateSendVideoMsg(flag, max(progress, 100).toInt(), false)
        }
    }

    override fun onUploadComplete() {
    }

    override fun onUploadFailed(error: String) {
        launchScope.launch(Dispatchers.Main) {
            // Failure shows progress 0 with the error flag, as SendRealVideo does for a null
            // upload result.
            presenter.view.onUpdateSendVideoMsg(flag, 0, true)
        }
    }
}
