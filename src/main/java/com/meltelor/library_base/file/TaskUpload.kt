/*
 * Runs onCancel, then uploads the path via uploadV2 if hasMore is set and via upload otherwise. It
 * records the source path on the result and reports it.
 */
package com.meltelor.library_base.file

import com.meltelor.library_base.bean.UploadResult

internal suspend fun FileUploadManager.UploadTask.upload(path: String, onResult: (UploadResult) -> Unit) {
    onCancel?.invoke()
    val result = if (hasMore)
        FileUploadManager.uploadV2(context, path, autoStart, null, pageIndex, uploadKey)
    else
        FileUploadManager.upload(context, path, autoStart, null)
    result.originalPath = path
    onResult(result)
}
