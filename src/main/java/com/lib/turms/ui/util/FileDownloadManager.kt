/*
 * Saves files from HTTP URLs or existing local paths into shared Movies or Download storage, and
 * tells callers whether a file of a given name is already saved there. downloadFile runs its steps
 * in order: it resolves a name, keeps the path inside the download folder, checks for an existing
 * copy, then either copies a local file or fetches the URL with the shared OkHttp client. Both
 * routes end in saveFile and writeFile, whose running byte count is turned into percentage
 * callbacks. On Android Q and above the data is written through a new MediaStore row; below Q it
 * goes straight to a File. The downloadTask list holds URLs being fetched, so a repeated call for
 * the same URL returns DownloadIng.
 */
package com.lib.turms.ui.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import com.lib.turms.Turms
import com.lib.turms.ktUtil.getOrFalse

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

@SuppressLint("Recycle")
object FileDownloadManager {

    /**
     * Built on first use and shared by the HEAD check and the download; connect and read each time
     * out after 10 seconds, which surfaces as an exception that both callers catch.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * URLs whose HTTP download is running; downloadFile adds a URL under a lock on this list and
     * removes it in its finally block.
     */
    private val downloadTask = Collections.synchronizedList(mutableListOf<String>())

    /**
     * DownloadSuccess and FileAlreadyExists carry a path, DownloadFailed carries a message, and
     * DownloadIng means the same URL is already being fetched.
     */
    sealed class FileDownloadStatus {
        data class DownloadSuccess(val file: File) : FileDownloadStatus()
        data class DownloadFailed(val error: String) : FileDownloadStatus()
        data class FileAlreadyExists(val file: File) : FileDownloadStatus()
        object DownloadIng : FileDownloadStatus()
    }

    /**
     * The type picks the MIME type written to MediaStore, the MediaStore collection and the public
     * directory (Movies or Download).
     */
    enum class FileType(val mimeType: String) {
        Video("video/mp4"),
        File("application/octet-stream")
    }

    /**
     * HEAD request used by checkUrlAvailable, so the server answers without sending the body; each
     * map entry becomes one header.
     */
    private fun getCheckRequest(
        fileUrl: String, urlHeader: Map<String, String>? = null
    ): Request {
        val builder = Request.Builder().apply {
            url(fileUrl)
            head()
            urlHeader?.forEach {
                addHeader(it.key, it.value)
            }
        }
        return builder.build()
    }

    /**
     * GET with the same optional headers, used by downloadFile to fetch the body.
     */
    private fun getDownloadRequest(
        fileUrl: String, urlHeader: Map<String, String>? = null
    ): Request {
        val builder = Request.Builder().apply {
            url(fileUrl)
            urlHeader?.forEach {
                addHeader(it.key, it.value)
            }
        }
        return builder.build()
    }

    /**
     * Collection that the query helpers and saveFile use: the video table for Video, the generic
     * external files table for File.
     */
    internal fun getContentUriType(type: FileType): Uri = when (type) {
        FileType.Video -> {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        FileType.File -> {
            MediaStore.Files.getContentUri("external")
        }
    }

    /**
     * Path in the shared public directory for the type, e.g. Download/report.pdf; whether it
     * exists is not checked here.
     */
    internal fun getRealDownloadFilePath(
        fileName: String, type: FileType
    ): File = File(
        Environment.getExternalStoragePublicDirectory(getTargetDirByType(type)), fileName
    )

    internal fun getTargetDirByType(type: FileType): String {
        return when (type) {
            FileType.Video -> {
                Environment.DIRECTORY_MOVIES
            }

            FileType.File -> {
                Environment.DIRECTORY_DOWNLOADS
            }
        }
    }

    private fun getUrlName(
        fileUrl: String?
    ): String? = if (fileUrl == null) null
    else Uri.parse(URLDecoder.decode(fileUrl)).lastPathSegment

    /**
     * Below Q the public directory is read directly, so both storage permissions must be granted;
     * without them callers report the file as absent.
     */
    private fun hasLowPermission(ctx: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            ctx, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True when any row has exactly this display name and a relative path containing the type's
     * directory, e.g. LIKE "%Movies%"; a null cursor counts as not found.
     */
    private fun queryFileWhenQ(
        context: Context, fileName: String, type: FileType
    ): Boolean {
        val cursor = context.contentResolver.query(
            getContentUriType(type),
            arrayOf(
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH
            ),
            "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ? AND ${MediaStore.MediaColumns.DISPLAY_NAME} = ?",
            arrayOf("%${getTargetDirByType(type)}%", fileName),
            null
        )
        return cursor?.use {
            it.moveToFirst()
        } ?: false
    }

    /**
     * Uses the same match as queryFileWhenQ but returns a content URI for the first row, built by
     * appending its _ID to the collection URI.
     */
    private fun queryUriWhenQ(
        context: Context, fileName: String, type: FileType
    ): Uri? {
        val collection = getContentUriType(type)
        val cursor = context.contentResolver.query(
            collection,
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH
            ),
            "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ? AND ${MediaStore.MediaColumns.DISPLAY_NAME} = ?",
            arrayOf("%${getTargetDirByType(type)}%", fileName),
            null
        )
        return cursor?.use {
            if (it.moveToFirst()) {
                val id = it.getLong(it.getColumnIndex(MediaStore.Video.Media._ID))
                collection.buildUpon().appendPath(id.toString()).build()
            } else null
        }
    }

    /**
     * Runs on the IO dispatcher. On Q and above a MediaStore row is inserted with name, MIME type
     * and relative path, and the bytes go through the resolver's output stream; below Q they go
     * straight to targetFile.
     */
    private suspend fun saveFile(
        body: InputStream,
        targetFile: File,
            type: FileType,
            onProgress: (current: Long) -> Unit
    ): FileDownloadStatus {
        var out: FileOutputStream? = null
        return withContext(Dispatchers.IO) {
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                val contentResolver = Turms.application.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, targetFile.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, type.mimeType)
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH, getTargetDirByType(type)
                    )
                }
                val uri =
                    contentResolver.insert(getContentUriType(type), contentValues)
                if (uri == null)
                    return@withContext FileDownloadStatus.DownloadFailed(
                        "Failed to create URI for file"
                    )
                out = contentResolver.openOutputStream(uri) as FileOutputStream
                try {
                    writeFile(body, out, onProgress)
                    // Reports the public-directory path matching the RELATIVE_PATH just written,
                    // not targetFile itself.
                    FileDownloadStatus.DownloadSuccess(
                        getRealDownloadFilePath(targetFile.name, type)
                    )
                } catch (e: Exception) {
                    // Removes the inserted row when writing throws, so a failed copy leaves no
                    // half-written entry.
                    contentResolver.delete(uri, null, null)
                    FileDownloadStatus.DownloadFailed(e.message.orEmpty())
                }
            } else {
                // Opening the stream is outside the try, so an error while opening propagates to
                // the caller instead of becoming DownloadFailed.
                out = FileOutputStream(targetFile)
                try {
                    writeFile(body, out, onProgress)
                    FileDownloadStatus.DownloadSuccess(targetFile)
                } catch (e: Exception) {
                    FileDownloadStatus.DownloadFailed(e.message.orEmpty())
                }
            }
            
        }
    }

    private suspend fun saveFileByHttp(
        body: ResponseBody, targetFile: File, type: FileType,
        onProgress: (current: Long) -> Unit
    ): FileDownloadStatus {
        return saveFile(body.byteStream(), targetFile, type, onProgress)
    }

    private suspend fun saveFileByLocal(
        it: File, targetFile: File, type: FileType,
        onProgress: (current: Long) -> Unit
    ): FileDownloadStatus {
        return saveFile(FileInputStream(it), targetFile, type, onProgress)
    }

    /**
     * Copies in 4096-byte chunks and passes the running total after each chunk; reading 10000
     * bytes in full chunks gives callbacks 4096, 8192, 10000. Both streams are closed in finally
     * even when reading or writing throws.
     */
    internal suspend fun writeFile(
        inputStream: InputStream,
        outputStream: FileOutputStream,
            onProgress: (current: Long) -> Unit
    ) {
        val fileReader = ByteArray(4096)
        var fileSizeDownloaded: Long = 0

        try {
            var read: Int
            while (true) {
                read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += read.toLong()
                onProgress(fileSizeDownloaded)
            }
        } finally {
            inputStream.close()
            outputStream.flush()
            outputStream.close()
        }
    }

    /**
     * True only for a 2xx answer to HEAD; a null URL, network error or timeout gives false. With
     * no withContext here, execute blocks on the caller's dispatcher.
     */
    suspend fun checkUrlAvailable(
        fileUrl: String?, urlHeader: Map<String, String>? = null
    ): Boolean = if (fileUrl == null) false
    else try {
        val response =
            okHttpClient.newCall(getCheckRequest(fileUrl, urlHeader)).execute()
        response.use { it.isSuccessful }
    } catch (e: Exception) {
        false
    }

    /**
     * True only when the resolver removed at least one row; zero rows or any exception give false.
     */
    suspend fun deleteDownloadFileUri(fileUri: Uri): Boolean {
        val contentResolver = Turms.application.contentResolver
        return try {
            contentResolver.delete(fileUri, null, null) > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A null fileName falls back to the URL's last path segment, and a URL without one throws at
     * the !! below.
     */
    suspend fun downloadFile(
        fileUrl: String, // File URL.
        fileName: String? = null, // Name of file.
        type: FileType,
        urlHeader: Map<String, String>? = null, // Header data.
        onProgress: ((current: Int, total: Long) -> Unit)? = null
    ): FileDownloadStatus {
        if (downloadTask.contains(fileUrl)) return FileDownloadStatus.DownloadIng
        val urlName = fileName ?: getUrlName(fileUrl)!!
        val downloadFolder = getDownloadFolderByType(type)
        // Canonical paths stop names that leave the folder, e.g. "../x" resolves outside it and
        // fails.
        if (!isInsideFolder(downloadFolder, File(downloadFolder, urlName))) {
            return FileDownloadStatus.DownloadFailed("Invalid file name")
        }
        // An existing copy is reported with its public path and nothing is fetched.
        if (isDownloadedName(Turms.application, urlName, type)) {
            downloadTask.remove(fileUrl)
            return FileDownloadStatus.FileAlreadyExists(
                getRealDownloadFilePath(urlName, type)
            )
        }
        // An fileUrl that names an existing local file is copied rather than fetched; this branch
        // does not touch downloadTask.
        val isLocal = getLocalFile(fileUrl)
        if (isLocal != null) {
            val targetFile = File(getDownloadFolderByType(type = type), urlName)

            val total = isLocal.length()
            var progress = -1
            return saveFileByLocal(isLocal, targetFile, type) { current ->
                val pf = (100 * current / total).toInt()
                if (pf != progress) {
                    progress = pf
                    onProgress?.invoke(progress, total)
                }
            }
        }

        // Checks again under the lock so that two callers who both passed the first check cannot
        // both add the URL; the second one gets DownloadIng.
        synchronized(downloadTask) {
            if (downloadTask.contains(fileUrl)) return FileDownloadStatus.DownloadIng
            downloadTask.add(fileUrl)
        }

        // Below Q this is the same public path saveFile writes, so an old file there is deleted
        // first. On Q it is in app-specific storage, while saveFile writes through MediaStore.
        val targetFile = File(getDownloadFolderByType(type), urlName)
        if (targetFile.exists()) {
            targetFile.delete()
        }

        return try {
            val response =
                okHttpClient.newCall(getDownloadRequest(fileUrl, urlHeader)).execute()
            val body = response.body
            if (response.isSuccessful && body != null) {
                var progress = -1
                saveFileByHttp(
                    body, targetFile = targetFile, type = type, onProgress = { current ->
                        val pf = (current * 100 / body.contentLength()).toInt()
                        if (pf != progress) {
                            progress = pf
                            onProgress?.invoke(progress, body.contentLength())
                        }
                    })
            } else {
                // A non-2xx response is closed here, and its code goes into the message, e.g.
                // "Error: 404".
                response.close()
                FileDownloadStatus.DownloadFailed("Error: ${response.code}")
            }
        } catch (throwable: Exception) {
            FileDownloadStatus.DownloadFailed("Error: ${throwable.message}")
        } finally {
            // Runs on success, failure and exception, so a later call for the same URL can start
            // again.
            downloadTask.remove(fileUrl)
        }
    }

    /**
     * A separator is appended to the root so that a sibling such as /x/Download2 does not match
     * /x/Download; a null folder falls back to the canonical path of File("").
     */
    private fun isInsideFolder(folder: File?, target: File): Boolean {
        val root = (folder ?: File("")).canonicalPath
        val rootPrefix = if (root.endsWith(File.separator)) root else root + File.separator
        return target.canonicalPath.startsWith(rootPrefix)
    }

    /**
     * Q and above use the app-specific external directory, which can be null when storage is
     * unavailable; below Q it is the shared public directory.
     */
    private fun getDownloadFolderByType(type: FileType): File? =
        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            Turms.application.getExternalFilesDir(getTargetDirByType(type))
        } else {
            Environment.getExternalStoragePublicDirectory(getTargetDirByType(type))
        }

    /**
     * On Q and above the URI comes from MediaStore; below Q it is a file URI, given only with
     * storage permission and when the file exists.
     */
    fun getDownloadFileUri(ctx: Context, url: String?, type: FileType): Uri? {
        // Get the file name
        val fileName = url?.let { getUrlName(it) }
            ?: return null // If the url is null, return null directly

        return if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            queryUriWhenQ(ctx, fileName, type)
        } else {
            if (hasLowPermission(ctx)) {
                val file = getRealDownloadFilePath(fileName, type)
                if (file.exists()) Uri.fromFile(file) else null
            } else {
                null
            }
        }
    }

    /**
     * Treats url as a filesystem path and returns the File only if something exists there, so a
     * web URL usually gives null.
     */
    fun getLocalFile(url: String?): File? = url?.let(::File)?.takeIf { it.exists() }

    /**
     * Makes the same check as isDownloadFile, but takes a file name instead of deriving one from a
     * URL.
     */
    private fun isDownloadedName(ctx: Context, fileName: String, type: FileType): Boolean =
        if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            queryFileWhenQ(ctx, fileName, type)
        } else {
            hasLowPermission(ctx) && getRealDownloadFilePath(fileName, type).exists()
        }

    /**
     * Derives the name from the URL's last path segment, then checks MediaStore on Q and above, or
     * the public directory with permissions below Q.
     */
    fun isDownloadFile(ctx: Context, url: String?, type: FileType): Boolean {
        // Get the file name
        val fileName = url?.let { getUrlName(it) }
            ?: return false // If the url is null, return false directly

        return if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            queryFileWhenQ(ctx, fileName, type)
        } else {
            if (hasLowPermission(ctx)) {
                getRealDownloadFilePath(fileName, type).exists()
            } else {
                false
            }
        }
    }

    /**
     * True only when an active network exists, reports connected, and is in state CONNECTED; any
     * exception, such as a refused system service lookup, gives false.
     */
    fun isNetWorkEnable(context: Context = Turms.application): Boolean =

        try {
            val cManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val mNetwork = cManager.activeNetworkInfo

            mNetwork?.isConnected.getOrFalse() && mNetwork?.state == NetworkInfo.State.CONNECTED
        } catch (e: Exception) {
            false
        }
}
