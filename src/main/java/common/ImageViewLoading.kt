package common

import android.widget.ImageView

// Top-level forms of the CommonUtils image loaders, for the list adapters that import them by name.

/** Loads the image at [path] (a full URL or a path on the asset host) into [view]. */
fun setImage(view: ImageView, path: String?) = CommonUtils.loadImage(view, path)

/** Shows the drawable [resId] in [view]. */
fun setResourceImage(view: ImageView, resId: Int) = CommonUtils.loadResourceImage(view, resId)

/** Shows the drawable [resId] in this view. */
fun ImageView.loadResourceImage(resId: Int) = CommonUtils.loadResourceImage(this, resId)
