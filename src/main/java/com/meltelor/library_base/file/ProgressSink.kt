/*
 * Counts the bytes passed to the wrapped sink and reports each new whole percentage to the body's
 * onProgress.
 */
package com.meltelor.library_base.file

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink

/** 文件上传进度监听 **/
class ProgressSink(
    sink: BufferedSink,
    private val totalBytes: Long,
    private val body: ProgressRequestBody2
) : ForwardingSink(sink) {

    private var bytesWritten = 0L
    private var lastPercent = -1

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        // With 2000 total bytes, 500 written gives 25. The cap holds the value at 100 if more
        // bytes arrive than declared, and an unchanged percentage is not reported again.
        val percent = (bytesWritten * 100 / totalBytes).toInt().coerceAtMost(100)
        if (percent != lastPercent) {
            lastPercent = percent
            body.onProgress(percent) // 上报进度
        }
    }
}
