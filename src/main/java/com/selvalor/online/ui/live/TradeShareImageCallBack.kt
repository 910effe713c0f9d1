/*
 * Uploads the compressed image. The resulting file path is wrapped as a multipart form part named
 * image, with file name image.png and a PNG media type, and handed to the presenter. The start
 * callback does nothing.
 */
package com.selvalor.online.ui.live

import com.selvalor.online.utils.ImageTranscodingUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class TradeShareImageCallBack(
    private val activity: TradeShareActivity
) : ImageTranscodingUtils.CallBack {

    override fun onStart() {
    }

    override fun onSuccess(file: String) {
        val body = MultipartBody.Part.createFormData(
            "image", "image.png",
            File(file).asRequestBody("image/png".toMediaType()))
        activity.mPresenter?.uploadTradeShare(body)
    }
}
