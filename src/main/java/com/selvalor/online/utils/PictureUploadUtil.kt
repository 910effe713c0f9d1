/*
 * Compresses the image behind a uri string into a File on the IO dispatcher. It returns null when
 * there is no uri or when any step fails.
 */
package com.selvalor.online.utils

import appcontext.AppContextHolder
import com.lib.turms.ktUtil.getFileFromUri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片工具类
 * 提供图片压缩功能
 */
object PictureUploadUtil {
    
    suspend fun uploadPicture(uri: String?): File? {
        if (uri == null) return null
        return withContext(Dispatchers.IO) {
            compressPicture(uri)
        }
    }
    
    suspend fun compressPicture(uri: String): File? {
        return try {
            // A uri that does not resolve to a file throws here, so it ends in the same null
            // result as a compression error.
            val file = uri.getFileFromUri() ?: throw Exception()
            id.zelory.compressor.Compressor.compress(AppContextHolder.getApplication(), file) { LifecycleCallback(18)(this) }
        } catch (e: Exception) {
            null
        }
    }
}
