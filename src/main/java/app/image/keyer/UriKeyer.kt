package app.image.keyer

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

/**
 * Other schemes are keyed by the URI string alone, so a night-mode change never creates a separate
 * cache entry.
 */
class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        // Resource URIs are keyed together with the night-mode bits of the current configuration
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            data.toString() + '-' + options.context.resources.configuration.uiMode.and(
                Configuration.UI_MODE_NIGHT_MASK
            )
        } else {
            data.toString()
        }
    }
}
