@file:JvmName("ImageLoadExt")

package com.google.android.play.core.appupdate

import android.content.Context
import android.widget.ImageView

// Extension forms of the ScreenHelper image helpers, for the Kotlin callers that import them by name.

/** Loads [url] into this view; see [ScreenHelper.loadImage]. */
fun ImageView.m(
    context: Context? = null, url: String?, width: Int = -1, height: Int = -1,
    placeholderResId: Int = -1, errorResId: Int = -1
) = ScreenHelper.loadImage(this, context, url, width, height, placeholderResId, errorResId)

/** Loads the signed-in user's avatar into this view; see [ScreenHelper.loadHead]. */
fun ImageView.n() = ScreenHelper.loadHead(this)
