package com.meltelor.core.ext.download

/**
 * What FileDownloader tells about one download task (all calls on the main thread).
 */
interface OnDownLoadListener {
    fun onDownLoadProgress(key: String, progress: Int, read: Long, count: Long)
    fun onDownLoadSuccess(key: String, path: String, size: Long)
    fun onDownLoadError(key: String, throwable: Throwable)
}

/** The save directory could not be created. */
fun reportDirFailure(listener: OnDownLoadListener, key: String, path: String) {
    listener.onDownLoadError(key, java.io.IOException("Cannot create directory $path"))
}

fun reportError(listener: OnDownLoadListener, key: String, throwable: Throwable) {
    listener.onDownLoadError(key, throwable)
}

fun reportProgress(listener: OnDownLoadListener, key: String, progress: Int, read: Long, count: Long) {
    listener.onDownLoadProgress(key, progress, read, count)
}

fun reportComplete(listener: OnDownLoadListener, key: String, path: String, size: Long) {
    listener.onDownLoadSuccess(key, path, size)
}

/** Drops a task's saved offset (DownloadPrefs), so the next download of [key] starts over. */
object FileCleaner {
    fun clear(key: String) {
        DownloadPrefs.prefs.edit().remove(key).apply()
    }
}
