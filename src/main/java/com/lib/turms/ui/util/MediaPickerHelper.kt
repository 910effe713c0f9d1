/*
 * Converts media URIs returned by Android pickers into filesystem paths and reads basic video
 * metadata. getRealPathFromURI picks a strategy by URI kind. External-storage document ids are
 * joined to the external storage directory. Download, media and plain content URIs are resolved by
 * getDataColumn, which queries the `_data` column. Any other URI falls back to its path component.
 * getVideoInfo reads duration and size with MediaMetadataRetriever, saves the first frame as a
 * JPEG in the app cache, and combines both with the resolved path into a VideoInfo.
 */
package com.lib.turms.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import com.lib.turms.Turms

import id.zelory.compressor.compressFormat
import id.zelory.compressor.saveBitmap

import java.io.File

@SuppressLint("Range")
object MediaPickerHelper {

    const val TAG = "MediaPickerHelper"

    enum class MediaFileType {
        Image, Video
    }

    /**
     * Returns Video for any url containing ".mp4" anywhere, even inside a query string or folder
     * name, and Image for every other non-null url. For example, "a/b.mp4?x=1" gives Video and
     * "clip.mov" gives Image.
     */
    fun getFileTypeFromUrl(url: String?): MediaFileType? {
        if (url == null) {
            return null
        }
        // Basic file extension-based detection
        return if (url.contains(".mp4")) {
            MediaFileType.Video
        } else {
            MediaFileType.Image
        }
    }

    // Detects the media type from the MIME type reported by the content resolver
    private fun getFileTypeFromUri(context: Context, uri: Uri?): MediaFileType? {
        if (uri != null) {
            val type = context.contentResolver.getType(uri)
            if (type != null && type.startsWith("image/")) {
                return MediaFileType.Image
            }
            if (type != null && type.startsWith("video/")) {
                return MediaFileType.Video
            }
        }
        // Also reached when the MIME type is null or is neither image nor video, e.g.
        // "audio/mpeg".
        return null
    }


    /**
     * Document URIs are routed by authority, and an unrecognised document authority yields null.
     * Non-document content URIs are queried directly. Any other scheme, such as file, returns
     * uri.path unchanged.
     */
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            return when {
                isExternalStorageDocument(uri) -> {
                    getExternalStorageFilePath(uri)
                }
                // DownloadsProvider
                isDownloadsDocument(uri) -> {
                    getDownloadFilePath(context, uri)
                }
                // MediaProvider
                isMediaDocument(uri) -> {
                    getMediaFilePath(context, uri)
                }
                else -> {
                    null
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getContentFilePath(context, uri)
        }
        return uri.path
    }

    private fun getExternalStorageFilePath(uri: Uri): String? {
        // ExternalStorageProvider
        val docId = DocumentsContract.getDocumentId(uri)
        // Document ids take the form type:rest. For example, "primary:DCIM/a.jpg" becomes the
        // external storage directory plus "/DCIM/a.jpg". Ids whose volume is not primary give
        // null.
        val split = docId.split(":")
        val type = split[0]
        if ("primary" == type) {
            val fullPath = File(Environment.getExternalStorageDirectory().toString(), split[1])
            return fullPath.absolutePath
        }
        return null
    }

    /**
     * Queries the document URI itself without a selection and reads `_data` from the first row.
     */
    private fun getDownloadFilePath(context: Context, uri: Uri): String? {
        // DownloadsProvider
        return getDataColumn(context, uri, null, null)
    }

    private fun getMediaFilePath(context: Context, uri: Uri): String? {
        // MediaProvider
        val docId = DocumentsContract.getDocumentId(uri)
        val split = docId.split(":")
        val type = split[0]
        val contentUri: Uri?
        contentUri = when (type) {
            "image" -> {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            "video" -> {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            "audio" -> {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            else -> {
                return null
            }
        }
        // The part after the colon is the row id, so "image:42" queries the images collection for
        // `_id` 42.
        val selection = "_id=?"
            val selectionArgs = arrayOf(
                split[1]
        )
        // contentUri cannot be null here because every branch that does not return assigns a
        // constant URI.
        return getDataColumn(context, contentUri!!, selection, selectionArgs)
    }

    private fun getContentFilePath(context: Context, uri: Uri): String? {
        return getDataColumn(context, uri, null, null)
    }

    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        // The finally block closes the cursor even when the query or getString throws. Exceptions
        // still propagate to the caller.
        return try {
            cursor =
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            val hasRow = cursor?.moveToFirst() == true
            val index =
                cursor?.getColumnIndex(column) ?: -1
            // Null when the query returns no cursor, no rows or the projection yields no _data
            // column. Only the first row is read.
            if (index != -1 && cursor != null && hasRow) {
                cursor.getString(index)
            } else {
                null
            }
        } finally {
            cursor?.close()
        }
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Returns null if setDataSource or any later step throws, and the retriever is released in
     * every case. Missing or non-numeric metadata only leaves that field null.
     */
    fun getVideoInfo(context: Context, videoUri: Uri): VideoInfo? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, videoUri)
            val duration = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )?.toLongOrNull() // in milliseconds
            val width = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
            )?.toIntOrNull()
            val height = retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
            )?.toIntOrNull()
            val path = getRealPathFromURI(context, videoUri)

            // Get the video cover image
            val thumbUrl = File(Turms.application.cacheDir, "thumb_" + System.currentTimeMillis() + ".jpeg")

            // When no frame is available, no file is written, so the exists check below sets
            // thumbUrl to null.
            retriever.frameAtTime?.let {
                saveBitmap(it, thumbUrl, thumbUrl.compressFormat(), 100)
            }
            // An empty resolved path is stored as null, just like an unresolved one.
            VideoInfo(path.takeIf { it.isNullOrEmpty().not() }, thumbUrl.takeIf { it.exists() }?.absolutePath, duration, width, height)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Any field may be null when it could not be read. duration is in milliseconds.
     */
    data class VideoInfo(
        val path: String?,
        val thumbUrl: String?,
        val duration: Long?,
        val width: Int?,
        val height: Int?
    )


}
