package uikit

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import common.CommonUtils

// Receiver forms of the CommonUtils image loaders used by the community list rows.

/** Shows the drawable [resId] in this view. */
fun ImageView.loadResourceImage(resId: Int) = CommonUtils.loadResourceImage(this, resId)

/** Loads the image at this path into [view] with [options]; a null path loads nothing. */
fun String?.loadImageIfOptions(view: ImageView, options: RequestOptions?) {
    val path = this ?: return
    CommonUtils.loadImageIfOptions(path, view, options)
}
