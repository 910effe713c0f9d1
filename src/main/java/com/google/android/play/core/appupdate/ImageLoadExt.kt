@file:JvmName("ImageLoadExt")

package com.google.android.play.core.appupdate

import android.content.Context
import android.widget.ImageView

// Extension forms of the b_2 image helpers, for the Kotlin callers that import them by name.

/** Loads [url] into this view; see [b_2.m]. */
fun ImageView.m(
    context: Context? = null, url: String?, width: Int = -1, height: Int = -1,
    placeholderResId: Int = -1, errorResId: Int = -1
) = b_2.m(this, context, url, width, height, placeholderResId, errorResId)

/** Loads the signed-in user's avatar into this view; see [b_2.n]. */
fun ImageView.n() = b_2.n(this)
