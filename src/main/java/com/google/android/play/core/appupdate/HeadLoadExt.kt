@file:JvmName("HeadLoadExt")

package com.google.android.play.core.appupdate

import android.widget.ImageView

/** Loads the signed-in user's avatar into this view; see [b_2.n]. */
fun ImageView.loadHead() = b_2.n(this)
