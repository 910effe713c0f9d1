/*
 * Streams a file as an OkHttp request body and reports upload percentage to an optional listener.
 * The body's length is the file's length, and its media type comes from the content type string.
 * writeTo copies the file into the sink in 4096-byte chunks. It calls onProgress only when the
 * whole-number percentage changes, then calls onUploadComplete or onUploadFailed.
 */
package com.lib.turms.main.network.request

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    private val file: File,
    private val contentType: String = "video/mp4",
    private val listener: UploadProgressListener?
) : RequestBody() {

    /**
     * Starts at 0, so a first write never reports 0%.
     */
    private var lastProgress = 0
    // 文件上传进度回调
    interface UploadProgressListener {
        fun onProgress(progress: Int)
        fun onUploadComplete()
        fun onUploadFailed(error: String)
    }

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inputStream = FileInputStream(file)
        inputStream.use { input ->
            var uploaded = 0L
            try {
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    uploaded += read
                    sink.write(buffer, 0, read)
                    // The multiplication is done in Long before truncation, so 4096 of 10000 bytes
                    // gives 409600 / 10000 = 40.
                    val progress = (100 * uploaded / fileLength).toInt()
                    if (progress != lastProgress) {
                        lastProgress = progress
                        listener?.onProgress(progress)
                    }
                }
                listener?.onUploadComplete()
            } catch (e: IOException) {
                // The IOException is reported to the listener and then rethrown from writeTo.
                listener?.onUploadFailed(e.message ?: "")
                throw e
            }
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 4096
    }
}
