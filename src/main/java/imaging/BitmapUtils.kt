package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Decodes the images the share and publish screens pass around by Uri. */
object BitmapUtils {

    /**
     * The bitmap behind [uri]: read through the content resolver for content/file Uris, or from
     * the file system for a bare path. Null when it cannot be read or decoded.
     */
    @JvmStatic
    fun loadBitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            if (uri.scheme.isNullOrEmpty()) {
                BitmapFactory.decodeFile(uri.path)
            } else {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            null
        }
    }
}
