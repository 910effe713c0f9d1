/*
 * Holds the settings for one upload and starts it in the owner's lifecycle scope. Callers set
 * `filePaths` and the options, then call `upload` for the first path or `uploadMultiple` for all
 * of them. `FileUploadManager` receives the task itself and does the actual upload. When there are
 * no paths, the callback gets null or an empty list without any request being made.
 */
package com.meltelor.library_base.file

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * 一次上传任务
 */
class FileUploadTask(
    owner: FragmentActivity,
    context: FragmentActivity
) {
    /**
     * The upload coroutines run in this owner's `lifecycleScope`, so they are cancelled when the
     * owner is destroyed.
     */
    val owner: LifecycleOwner = owner

    val context: Context = context

    /**
     * 上传文件路径列表
     */
    var filePaths: List<String> = emptyList()

    var isSupportError: Boolean = true

    var showProgress: Boolean = false

    var maxWidth: Int? = null

    var failureToast: String? = null

    var onUploadFirstError: (() -> Unit)? = null

    //上传文件
    fun upload(onResult: (String?) -> Unit) {
        // Only the first path is uploaded; any further paths are ignored here.
        val path = filePaths.firstOrNull()

        if (path == null) {
            val emptyResult = { onResult(null) }
            // Even the empty result goes through the owner's scope, so it is not delivered once
            // that scope has been cancelled.
            owner.lifecycleScope.launch {
                emptyResult()
            }
            return
        }

        // 开启协程处理异步上传
        owner.lifecycleScope.launch {
            // Passes the task itself so the manager can read its options, such as `maxWidth` and
            // `failureToast`.
            FileUploadManager.uploadFile(this@FileUploadTask, path, onResult)
        }
    }

    /**
     * 上传全部文件
     * @param onResult 上传结果回调
     */
    fun uploadMultiple(onResult: (List<String>) -> Unit) {
        // 如果路径列表为空，直接回调空结果，不发起请求
        if (filePaths.isEmpty()) {
            val emptyResult = { onResult(emptyList()) }
            owner.lifecycleScope.launch {
                emptyResult()
            }
            return
        }

        // 开启协程执行具体的批量上传逻辑
        owner.lifecycleScope.launch {
            // The whole list is left to the manager, which reports the results through `onResult`.
            FileUploadManager.uploadFiles(this@FileUploadTask, onResult)
        }
    }
}
