/*
 * Compresses a picture given as a path or uri string and reports the pixel size of the result.
 * uploadPictureActivity moves the work to the IO dispatcher and calls compressFile, which applies
 * a 1000 by 1000 resolution limit, quality 80 and JPEG output. readImageSize then reads the
 * compressed file's dimensions, and the compressed file is deleted, so only the size is returned
 * in UploadResult.
 */
package com.selvalor.online.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.selvalor.online.app.MyApplication
import com.lib.turms.ktUtil.getFileFromUri
import com.lib.turms.ktUtil.safeDelete
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object UploadPictureUtil {
    /**
     * These limits are read on each compress call.
     */
    private var maxWidth = 1000
    private var maxHeight = 1000

    // decodes only the bounds, so the size is read without loading the pixels
    private fun readImageSize(sourceFile: File): Pair<Int, Int> {
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(sourceFile.absolutePath, option)
        // If decoding fails, BitmapFactory leaves outWidth and outHeight at -1, so the pair can be
        // (-1, -1).
        return Pair(option.outWidth, option.outHeight)
    }


    suspend fun compressFile(path: String?): File? {
        return try {
            // An unresolved path ends in the catch below, as does any compression failure; both
            // return null.
            val file = (path.getFileFromUri() ?: throw Exception())
            Compressor.compress(
                MyApplication.getApp(),
                file,
            ) {
                resolution(maxWidth, maxHeight)
                quality(80)
                format(Bitmap.CompressFormat.JPEG)
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun uploadPictureActivity(uri: String?): UploadResult? {
        // A null result means either no uri was given or compression failed; the caller cannot
        // tell which.
        if (uri == null) return null
        return withContext(Dispatchers.IO) {
            val result = compressFile(uri)
            if (result == null) null
            else {
                val size = readImageSize(result)
                // The size must be read before this delete, since the file is gone afterwards.
                result.safeDelete()
                UploadResult(size)
            }
        }
    }
}
