/*
 * Bridges image-compression callbacks into prepareFile's suspended coroutine. Success resumes with
 * the new path, and an error resumes with null, so the original path is uploaded instead.
 */
package com.meltelor.library_base.file

import com.selvalor.online.utils.ImageTranscodingUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeCallback(
    private val continuation: CancellableContinuation<String?>
) : ImageTranscodingUtils.CallBack, OnCompleteListener<String> {

    override fun onError() {
        // Skips a continuation that is cancelled or already resumed; resuming one twice throws
        // IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onSuccess(file: String) {
        if (continuation.isActive) {
            continuation.resume(file)
        }
    }

    /**
     * As a task listener, a failed task makes the waiting call throw rather than fall back to
     * null.
     */
    override fun onComplete(task: Task<String>) {
        task.exception?.let { continuation.resumeWithException(it) }
            ?: if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resume(task.result)
            }
    }
}
