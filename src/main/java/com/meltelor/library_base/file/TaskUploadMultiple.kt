/*
 * Runs onCancel, then uploads pendingFiles one at a time, via uploadV2 if hasMore is set and via
 * upload otherwise. It reports all results together in the same order, and no pending files gives
 * an empty list.
 */
package com.meltelor.library_base.file

import com.meltelor.library_base.bean.UploadResult

internal suspend fun FileUploadManager.UploadTask.uploadMultiple(onResult: (List<UploadResult>) -> Unit) {
    onCancel?.invoke()
    val results = mutableListOf<UploadResult>()
    for (sourcePath in pendingFiles) {
        val result = (if (hasMore)
            FileUploadManager.uploadV2(context, sourcePath, autoStart, null, pageIndex, uploadKey)
        else
            FileUploadManager.upload(context, sourcePath, autoStart, null)
        ).also { it.originalPath = sourcePath }
        results.add(result)
    }
    onResult(results)
}
