/*
 * Gathers compressed certification images into multipart parts and starts one upload once every
 * selected image is accounted for. Each success adds a part to the shared files list and each
 * failure bumps the shared counter. Whichever callback brings counter plus parts up to
 * selectedImages.size cancels any running upload job and hands the list to uploadFileStream.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.utils.ImageTranscodingUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.jvm.internal.Ref

class CertificationUploadCallback(
    private val files: ArrayList<MultipartBody.Part>,
    private val activity: CertificationActivity,
    private val counter: Ref.IntRef
) : ImageTranscodingUtils.CallBack {
    override fun onError() {
        // Counts images whose compression failed, which add no part to files.
        counter.element++
        if (files.isEmpty() || counter.element + files.size != activity.selectedImages.size) {
            // Waits while images are outstanding, and never uploads when every image failed; with
            // 3 selected, 1 failure and 2 parts, 1 + 2 = 3 lets the upload go ahead.
            return
        }
        activity.uploadJob?.cancel(null)
        activity.uploadFileStream(files)
    }


    override fun onSuccess(file: String) {
        val requestFile =
            File(file).asRequestBody("image/png".toMediaType())
        val imgPart =
            MultipartBody.Part.createFormData("image", "image.png", requestFile)
        files.add(imgPart)
        if (counter.element+files.size != activity.selectedImages.size) {
            return
        }
        activity.uploadJob?.cancel(null)
        activity.uploadFileStream(files)
    }

}
