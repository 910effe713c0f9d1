/*
 * Wraps a request body so that writing it reports percentages through ProgressSink, which calls
 * onProgress on the writing thread.
 */
package com.meltelor.library_base.file

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer

/**
 * 文件上传进度监听
 *
 * 包装 RequestBody，写出时按百分比（0-100）回调上传进度。
 * 回调在写出线程执行，更新 UI 需切换到主线程。
 */
class ProgressRequestBody2(
    private val delegate: RequestBody,
    val onProgress: (Int) -> Unit
) : RequestBody() {

    private var wrote = false
    override fun contentLength(): Long = delegate.contentLength()
    override fun contentType(): MediaType? = delegate.contentType()

    override fun writeTo(sink: BufferedSink) {
        // 已写过一次后直接写出，不再上报进度
        if (wrote) {
            delegate.writeTo(sink)
            return
        }
        val contentLength = contentLength()
        // A length of -1 (unknown) or 0 leaves nothing to divide by, so the body is written
        // without progress.
        if (contentLength <= 0) {
            delegate.writeTo(sink)
            wrote = true
            return
        }
        val progressSink = ProgressSink(sink, contentLength, this)
        val bufferedSink = progressSink.buffer()
        delegate.writeTo(bufferedSink)
        // The flush pushes bytes still held in the buffer through ProgressSink, so the last
        // percentages are reported before writeTo returns.
        bufferedSink.flush()
        wrote = true
    }
}
