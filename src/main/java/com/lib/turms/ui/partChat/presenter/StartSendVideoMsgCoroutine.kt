/*
 * Sends a picked video as a private chat message on an IO coroutine, reporting every failure and
 * stage to the presenter on the main thread through small command objects. It first checks that
 * the file exists, then checks its size and duration. It then runs the thumbnail and storage-token
 * requests concurrently while copying the video into the cache directory with
 * removeMetadataWithMuxer. Once the token arrives it uploads the file with progress callbacks and
 * passes the possibly null upload result to SendRealVideo.
 */
package com.lib.turms.ui.partChat.presenter

import android.net.Uri
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.main.network.request.ProgressRequestBody
import com.lib.turms.ui.api.ChatRoomApiService
import com.lib.turms.ui.partGeneral.bean.StorageUploadBean
import com.lib.turms.ui.util.MediaPickerHelper
import com.lib.turms.ui.util.ReqUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 异步发送视频对象，分为：获取视频信息，
 * 并同时异步请求压缩封面和存储服务token
 * @param uri 视频所在的Uri
 */
fun PrivateChatPresenter.startSendVideoMsg(
    scope: CoroutineScope,
    uri: Uri,
    flag: Long
) {
    scope.launch(Dispatchers.IO) {
        val videoInfo = MediaPickerHelper.getVideoInfo(Turms.application, uri)
        if (videoInfo?.path == null || !File(videoInfo.path).exists()) {
            withContext(Dispatchers.Main) { PrivateChatStartSendVideoMsgSendFailed(this@startSendVideoMsg).run() }
            return@launch
        }
        val maxSizeM = TurmsUser.messageVideoMaxSize
        // The limit is in megabytes, so a limit of 20 gives 20 × 1024 × 1024 = 20,971,520 bytes.
        if (File(videoInfo.path).length() > maxSizeM * 1024 * 1024) {
            withContext(Dispatchers.Main) { PrivateChatStartSendVideoMsgSizeLimit(this@startSendVideoMsg, maxSizeM).run() }
            return@launch
        }
        // The limit is 5 × 60 × 1000 = 300,000 ms, which is five minutes.
        if (videoInfo.duration.getOrZero() > 5 * 60 * 1000L) {
            withContext(Dispatchers.Main) { SendVideoDurationLimit(this@startSendVideoMsg)() }
            return@launch
        }
        //同时请求压缩封面以及存储token
        val compressAsync = async {
            return@async CompressThumbRequest(videoInfo)()
        }
        val getTokenAsync = async {
            return@async StorageTokenRequest()()
        }
        var videoFile = File(videoInfo.path)
        val resultVideoFile = File(Turms.application.cacheDir, videoFile.name)
        // Any earlier copy with the same name is deleted before the new one is written.
        if (resultVideoFile.exists()) {
            resultVideoFile.delete()
        }
        val isSuccess =
            removeMetadataWithMuxer(videoFile.absolutePath, resultVideoFile.absolutePath)
        // If the copy fails, the original file is uploaded instead.
        if (isSuccess) videoFile = resultVideoFile
        // Both results are awaited before the null check, so the thumbnail work finishes even when
        // the token request fails.
        val bean = getTokenAsync.await()
        val compressedThumb = compressAsync.await()
        if (bean == null) {
            withContext(Dispatchers.Main) {
                SendVideoFailed(this@startSendVideoMsg)()
            }
            return@launch
        }
        // When a thumbnail was produced, its width and height replace the video's own dimensions.
        val sendVideoInfo = if (compressedThumb != null) videoInfo.copy(
            width = compressedThumb.width,
            height = compressedThumb.height
        ) else videoInfo
        withContext(Dispatchers.Main) {
            SendVideoStarted(
                this@startSendVideoMsg,
                flag,
                sendVideoInfo
            )()
        }
        //发送视频
        //上传视频
        val policyTime = getCurrentTimeStamp()
        val policyTime4Show = sdf.format(policyTime)
        // The key has the form message/<formatted date>/<account>_<timestamp>.mp4 and is appended
        // to the upload URL.
        val key = "message/$policyTime4Show/${TurmsUser.account}_${policyTime}.mp4"
        val videoRequest = ChatRoomApiService.api.uploadFile(
            type = "video/mp4",
            token = bean.tokenValue,
            url = bean.uploadUrl + key,
            file = ProgressRequestBody(videoFile, listener = UploadFileResultListener(
                    this@launch,
                    this@startSendVideoMsg,
                    flag
                )
            )
        )
        // If execute throws, result stays null and SendRealVideo receives null.
        var result: StorageUploadBean? = null
        try {
            result = videoRequest.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            SendRealVideo(result, this@startSendVideoMsg, flag, sendVideoInfo, compressedThumb)()
        }
    }
}
