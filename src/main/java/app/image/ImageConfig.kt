package app.image

import com.selvalor.online.R

/**
 * Defaults of the Glide loads in this package: the image shown when a load fails and the caller
 * gave no error image of its own.
 */
object ImageConfig {
    var defaultErrorRes: Int = R.drawable.ic_banner_placeholder
}
