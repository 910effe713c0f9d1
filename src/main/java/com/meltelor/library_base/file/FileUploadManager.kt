package com.meltelor.library_base.file

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.selvalor.online.utils.ToastHelper
import ssl.ApiClient
import com.meltelor.library_base.bean.UploadResult
import com.selvalor.online.utils.ImageTranscodingUtils
import io.reactivex.internal.observers.ValueFormatUtils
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
                UploadResult(errorMsg = response.error())
            }
        } catch (e: Exception) {
            ValueFormatUtils.logE("FileUploadManager newApi error: $e")
            UploadResult(errorMsg = e.message)
        }
    }

    suspend fun doUploadOldApi(part: MultipartBody.Part): UploadResult {
        return try {
            val response = ApiClient.getService().uploadFileStream(part)
            if (response.isSuccess()) {
                val data = response.responseData
                UploadResult(data.id, data.path, true)
            } else {
                UploadResult(errorMsg = response.error())
            }
        } catch (e: Exception) {
            ValueFormatUtils.logE("FileUploadManager oldApi error: $e")
            UploadResult(errorMsg = e.message)
        }
    }

    // 图片且需要压缩时先压缩，压缩结果为空则沿用原路径
    internal suspend fun prepareFile(context: Context?, path: String, compress: Boolean): String {
        // Compresses only when the MIME type starts with "image/" and compress is true.
        val mime = getMimeType(path)
        return if (mime.startsWith("image/") && compress) {
            val compressed = suspendCancellableCoroutine<String?> { cont ->
                ImageTranscodingUtils(context, ResumeCallback(cont)).compressImage(path)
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

    fun createPicker(activity: FragmentActivity) = UploadTask(activity,activity)

    /** The same task as createPicker, for the screens that name its settings differently. */
    fun with(activity: FragmentActivity) = UploadTask(activity, activity)

    /**
     * Uploads one file through the newer endpoint (/fileStreamV2), which also takes the OCR type
     * and an extra value (the area code) and can hand back the OCR result.
     */
    suspend fun uploadV2(
        context: Context?,
        path: String,
        compress: Boolean,
        onProgress: ((Int) -> Unit)?,
        type: Int?,
        extra: String?
    ): UploadResult = withContext(Dispatchers.IO) {
        val file = File(prepareFile(context, path, compress))
        val body = file.asRequestBody(getMimeType(file.path).toMediaTypeOrNull())
        val requestBody: RequestBody = if (onProgress != null) ProgressRequestBody2(body, onProgress) else body
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        doUploadNewApi(part, type, extra)
    }

    /** FileUploadTask's single upload: hands back the uploaded path, or null when it failed. */
    suspend fun uploadFile(task: FileUploadTask, path: String, onResult: (String?) -> Unit) {
        val result = upload(task.context, path, true, null)
        if (!result.success && task.isSupportError) {
            task.failureToast?.let { ToastHelper.showError(it) }
            task.onUploadFirstError?.invoke()
        }
        onResult(if (result.success) result.path else null)
    }

    /** FileUploadTask's upload of all its files: the paths of the ones that went up, in order. */
    suspend fun uploadFiles(task: FileUploadTask, onResult: (List<String>) -> Unit) {
        val results = uploadMultiple(task.context, task.filePaths, true, null)
        if (results.any { !it.success } && task.isSupportError) {
            task.failureToast?.let { ToastHelper.showError(it) }
        }
        onResult(results.filter { it.success }.mapNotNull { it.path })
    }

    /**
     * One upload job of a screen: the files, whether to compress them, which endpoint (the newer
     * one when [hasMore] is set, with [pageIndex] as OCR type and [uploadKey] as extra value) and
     * what to run when it starts ([onCancel], e.g. showing a loading popup). The work runs in the
     * owner's lifecycleScope, so it stops with the screen.
     */
    class UploadTask(val owner: FragmentActivity, val context: Context) {
        var pendingFiles: List<String> = emptyList()
        var autoStart: Boolean = true
        var hasMore: Boolean = false
        var pageIndex: Int? = null
        var uploadKey: String? = null
        var onCancel: (() -> Unit)? = null

        var paths: List<String>
            get() = pendingFiles
            set(value) { pendingFiles = value }
        var compress: Boolean
            get() = autoStart
            set(value) { autoStart = value }
        var showLoading: Boolean
            get() = hasMore
            set(value) { hasMore = value }
        var fileType: Int?
            get() = pageIndex
            set(value) { pageIndex = value }
        var key: String?
            get() = uploadKey
            set(value) { uploadKey = value }
        var folder: String?
            get() = uploadKey
            set(value) { uploadKey = value }
        var onCancelListener: (() -> Unit)?
            get() = onCancel
            set(value) { onCancel = value }
        var action: (() -> Unit)?
            get() = onCancel
            set(value) { onCancel = value }

        /** Uploads the first file only. */
        fun uploadFirst(onResult: (UploadResult) -> Unit) {
            val path = pendingFiles.firstOrNull() ?: return
            owner.lifecycleScope.launch { upload(path, onResult) }
        }

        /** Uploads every file, one after the other; the results keep the files' order. */
        fun start(onResult: (List<UploadResult>) -> Unit) {
            owner.lifecycleScope.launch { uploadMultiple(onResult) }
        }
    }
}
