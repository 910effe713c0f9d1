/*
 * Callback for image transcoding that uploads the finished file through the owning
 * PicSelectHelper. onSuccess wraps the file as a multipart "image" part named image.png with type
 * image/png, then launches uploadPic on GlobalScope, while onError does nothing.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.ui.live.activity.LiveTranslucentSymbolCallback
import com.selvalor.online.utils.ImageTranscodingUtils
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PicUploadCallback(
        private val owner: PicSelectHelper,
        private val activity: LiveTranslucentSymbolCallback,
        private val picKey: String): ImageTranscodingUtils.CallBack {
    override fun onError() {}

    override fun onSuccess(file: String) {
        val builder = MultipartBody.Part.createFormData("image", "image.png", RequestBody.create("image/png".toMediaType(), File(file)))
        // The owner's job is shared, so starting a new upload cancels the previous one.
        owner.job?.cancel()
        owner.job = GlobalScope.launch {
            owner.uploadPic(builder, activity, picKey)
        }
    }
}
