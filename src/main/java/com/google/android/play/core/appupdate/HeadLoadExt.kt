@file:JvmName("HeadLoadExt")

package com.google.android.play.core.appupdate

import android.widget.ImageView

/** Loads the signed-in user's avatar into this view; see [ScreenHelper.loadHead]. */
fun ImageView.loadHead() = ScreenHelper.loadHead(this)
