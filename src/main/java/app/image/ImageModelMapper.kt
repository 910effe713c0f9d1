package app.image

import android.net.Uri
import java.io.File

/**
 * Turns the picture strings the upload lists hold (a web address, a content/file uri, or a local
 * file path) into the model the image loader takes.
 */
object ImageModelMapper {

    @JvmStatic
    fun map(path: String): Any = toModel(path)

    @JvmStatic
    fun toModel(path: String): Any = when {
        path.startsWith("http://") || path.startsWith("https://") -> path
        path.startsWith("content://") || path.startsWith("file://") -> Uri.parse(path)
        else -> File(path)
    }
}
