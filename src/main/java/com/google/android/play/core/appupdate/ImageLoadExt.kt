@file:JvmName("ImageLoadExt")

package com.google.android.play.core.appupdate

import android.content.Context
import android.widget.ImageView

// The extension form of ScreenHelper.loadImage, for the Kotlin callers that import it by name (the avatar's
// is loadHead in HeadLoadExt.kt).

/** Loads [url] into this view; see [ScreenHelper.loadImage]. */
fun ImageView.loadImageUrl(
    context: Context? = null, url: String?, width: Int = -1, height: Int = -1,
    placeholderResId: Int = -1, errorResId: Int = -1
) = ScreenHelper.loadImage(this, context, url, width, height, placeholderResId, errorResId)
