/*
 * Converts image-loading input into another model form. The branch is picked by kind rather than
 * by the runtime type of data, so each instance expects one input type and throws
 * ClassCastException on any other. A null result means the input is not handled here.
 */
package app.mapping

import android.content.res.Resources
import android.net.Uri
import coil.map.Mapper
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

class DataMapper(val kind: Int) : Mapper<Any, Any> {
    override fun map(data: Any, options: Options): Any? = when (kind) {
        0 -> ByteBuffer.wrap(data as ByteArray)
        1 -> {
            val uri = data as Uri
            val scheme = uri.scheme
            if (!(scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") && (scheme == null || scheme == "file") &&
                uri.path.orEmpty().startsWith('/') && uri.pathSegments.firstOrNull() != null
            ) {
                // Without a "file" scheme the whole string is taken as a path on disk
                if (uri.scheme != "file") File(uri.toString()) else uri.path?.let { File(it) }
            } else null
        }
        2 -> (data as HttpUrl).toString()
        3 -> {
            val resourceId = (data as Number).toInt()
            val context = options.context
            val isValid = try {
                // An id counts as valid only if it resolves to an entry name, and a missing one
                // gives null instead of an exception.
                context.resources.getResourceEntryName(resourceId) != null
            } catch (_: Resources.NotFoundException) {
                false
            }
            if (isValid) Uri.parse("android.resource://${context.packageName}/$resourceId")
            else null
        }
        4 -> {
            val uri = data as Uri
            if (uri.scheme == "android.resource" && !uri.authority.isNullOrBlank() &&
                uri.pathSegments.size == 2
            ) {
                val authority = uri.authority.orEmpty()
                val resources = options.context.packageManager.getResourcesForApplication(authority)
                val id = resources.getIdentifier(
                    uri.pathSegments[1],
                    uri.pathSegments[0],
                    authority,
                )
                // getIdentifier returns 0 when nothing matches, and check turns that into
                // IllegalStateException rather than null.
                check(id != 0) { "Invalid android.resource URI: $uri" }
                Uri.parse("android.resource://$authority/$id")
            } else null
        }
        else -> Uri.parse(data as String)
    }
}
