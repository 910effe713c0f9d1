package com.meltelor.library_base.file

import android.content.Context
import android.net.Uri
import com.selvalor.online.utils.ImageTranscodingUtils
import java.io.File

/**
 * A file path for a picked [uri]: the file behind it where the provider tells one that can be
 * read, else a copy of its content in the cache directory; null when neither works.
 */
fun Context.getFilePath(uri: Uri): String? {
    val path = ImageTranscodingUtils.getFilePathFromUri(this, uri)
    if (path.isNotEmpty() && File(path).canRead()) return path
    return try {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "picked"
        val target = File(cacheDir, "pick_" + System.currentTimeMillis() + "_" + name)
        val input = contentResolver.openInputStream(uri) ?: return null
        input.use { ins -> target.outputStream().use { ins.copyTo(it) } }
        target.absolutePath
    } catch (e: Exception) {
        null
    }
}
