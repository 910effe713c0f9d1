/*
 * Uploads one file as a multipart part named "image" on the IO dispatcher. The file is prepared
 * first, and its body is wrapped for progress reporting when a callback is given. It returns an
 * UploadResult, which holds the error message if any exception occurs.
 */
package com.meltelor.library_base.file

import android.content.Context
import com.meltelor.library_base.bean.UploadResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun FileUploadManager.upload(
    context: Context,
    filePath: String,
    compress: Boolean,
    onProgress: ((Int) -> Unit)?
): UploadResult {
    return withContext(Dispatchers.IO) {
        try {
            val compressedPath = prepareFile(context, filePath, compress)
            val file = File(compressedPath)

            // MIME type comes from the original path, the extension from the prepared file
            val mimeType = getMimeType(filePath)
            // A file without an extension is sent as "image.png", while "photo.jpg" is sent as
            // "image.jpg".
            val ext = file.extension.ifEmpty { "png" }

            var body: RequestBody = file.asRequestBody(mimeType.toMediaType())
            if (onProgress != null) {
                // The body is wrapped only when a callback exists.
                body = ProgressRequestBody2(body, onProgress)
            }

            val filePart = MultipartBody.Part.createFormData(
                "image", "image.$ext", body
            )

            doUploadOldApi(filePart)
        } catch (e: Exception) {
            io.reactivex.internal.observers.ValueFormatUtils.logE("FileUploadManager upload error: $e")
            UploadResult(errorMsg = e.message)
        }
    }
}
