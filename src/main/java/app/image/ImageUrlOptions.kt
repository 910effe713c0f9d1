package app.image

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

/** Loads [model] with a placeholder, an error image and extra Glide [options], through loadImage. */
fun ImageView.loadUrlWithOptions(model: Any?, placeholderRes: Int, errorRes: Int, options: RequestOptions) =
    loadImage(this, model, placeholderRes, errorRes, options)
