package com.meltelor.library_base.file

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import ssl.ApiClient
import com.meltelor.library_base.bean.UploadResult
import image.ImageUploader
import io.reactivex.internal.observers.g_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object FileUploadManager {

    /**
     * Used only when MimeTypeMap has no type for the extension.
     */
    val mimeTypes = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "bmp" to "image/bmp",
        "pdf" to "application/pdf",
        "txt" to "text/plain",
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )

    /**
     * 单个文件上传
     * @param context 上下文
     * @param path 文件路径
     * @param compress 是否压缩图片（仅对图片有效）
     * @param onProgress 进度回调（0-100），为 null 表示不需要进度
     */
    suspend fun upload(
        context: Context?,
        path: String,
        compress: Boolean = true,
        onProgress: ((Int) -> Unit)? = null
    ): UploadResult = withContext(Dispatchers.IO) {
        // Either the compressed copy or the original path, depending on prepareFile.
        val file = File(prepareFile(context, path, compress))
        val body = file.asRequestBody(getMimeType(file.path).toMediaTypeOrNull())
        // The progress wrapper is added only when a callback is given.
        val requestBody: RequestBody = if (onProgress != null) ProgressRequestBody2(body, onProgress) else body
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Always uses the old endpoint, so no type, extra or ocr is sent or returned.
        doUploadOldApi(part)
    }

    suspend fun doUploadNewApi(part: MultipartBody.Part, type: Int?, extra: String?): UploadResult {
        // Errors are turned into an UploadResult carrying the message instead of being thrown to
        // the caller.
        return try {
            val response = ApiClient.getService().uploadFileStreamV2(part, type, extra)
            if (response.isSuccess()) {
                val data = response.responseData
                UploadResult(data.id, data.path, true, ocr = data.ocr)
            } else {
                UploadResult(error = response.error())
            }
        } catch (e: Exception) {
            g_2.j("FileUploadManager newApi error: $e")
            UploadResult(error = e.message)
        }
    }

    suspend fun doUploadOldApi(part: MultipartBody.Part): UploadResult {
        return try {
            val response = ApiClient.getService().uploadFileStream(part)
            if (response.isSuccess()) {
                val data = response.responseData
                UploadResult(data.id, data.path, true)
            } else {
                UploadResult(error = response.error())
            }
        } catch (e: Exception) {
            g_2.j("FileUploadManager oldApi error: $e")
            UploadResult(error = e.message)
        }
    }

    // 图片且需要压缩时先压缩，压缩结果为空则沿用原路径
    internal suspend fun prepareFile(context: Context?, path: String, compress: Boolean): String {
        // Compresses only when the MIME type starts with "image/" and compress is true.
        val mime = getMimeType(path)
        return if (mime.startsWith("image/") && compress) {
            val compressed = suspendCancellableCoroutine<String?> { cont ->
                ImageUploader(context, ResumeCallback(cont)).upload(path)
            }
            compressed ?: path
        } else path
    }

    internal fun getMimeType(fileName: String): String {
        // Takes the text after the last dot, lowercased, so "a/photo.JPG" gives "jpg". A path with
        // no dot yields the whole path, which usually ends in "application/octet-stream".
        val ext = fileName.substringAfterLast('.').lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: mimeTypes[ext]
            ?: "application/octet-stream"
    }


    suspend fun uploadMultiple(
        context: Context?,
        paths: List<String>,
        compress: Boolean = true,
        onProgress: ((Int) -> Unit)? = null
    ): List<UploadResult> {
        // Uploads run one after another in list order, and results keep the same order. Each
        // upload gets its own ProgressCallback built from its index and the list size.
        return paths.mapIndexed { index, path ->
            val progress = onProgress?.let {
                ProgressCallback(
                    index, paths.size,
                    0, it
                )
            }
            upload(
                context,
                path,
                compress,
                progress
            )
        }
    }

    fun createPicker(activity: FragmentActivity) = ActionCallback(activity,activity)
}
