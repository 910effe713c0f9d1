/*
 * Routes ImageView loads through one function that turns relative string paths into full asset
 * URLs, then builds a Glide drawable request with data-only disk caching, an error image and a
 * short transition. Both extension entry points pass no placeholder or error resource, so the
 * default error image always applies for them. The rounded variant first center-crops, then rounds
 * the corners.
 */
package app.image

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import app.prefs.AppUtils
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.RequestOptions

/**
 * 使用 Glide 加载图片
 */
fun ImageView.loadImage(model: Any?) {
    loadImage(this, model, null, null, RequestOptions())
}

/**
 * 使用 Glide 加载圆角图片
 */
fun ImageView.loadRoundImage(model: Any?, radius: Int) {
    val transformation = CenterCrop()
    // radius is given in dp
    val radiusPx = (radius * context.resources.displayMetrics.density).toInt()
    // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image. For
    // example, radius 8 at density 2.75 gives 22 px, and any fraction is truncated.
    val options = RequestOptions().transform(MultiTransformation(transformation, RoundedCorners(radiusPx)))

    loadImage(
        this,
        model,
        null,
        null,
        options
    )
}

/**
 * 内部加载函数
 */
fun loadImage(
    imageView: ImageView,
    model: Any?,
    placeholderRes: Int?,
    errorRes: Int?,
    options: RequestOptions,
) {
    var finalModel = model
    // Only strings are rewritten; other models such as Uri or resource ids go to Glide unchanged.
    if (finalModel is String) {
        val url = finalModel
        // Relative paths are resolved against the asset host
        if (url.isNotEmpty() && !url.contains("http") && !url.startsWith("file://") && !url.startsWith("content://")) {
            // A path carrying the marker has it removed and is used without any host.
            finalModel = if (url.contains("#url_ignore#")) {
                url.replace("#url_ignore#", "")
            } else {
                val assetUrl = AppUtils.getPref("", "asset_url") as String
                if (!TextUtils.isEmpty(assetUrl) && assetUrl != "https://asset.example/") {
                    assetUrl + url
                } else {
                    "https://asset.example/$url"
                }
            }
        }
    }

    var request =
        Glide.with(imageView.context)
            .`as`(Drawable::class.java)
            .load(finalModel)
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.DATA)

    placeholderRes?.let { request = request.placeholder(it) }
    // A null errorRes falls back to the app-wide default.
    request = request.error(errorRes ?: ImageConfig.defaultErrorRes)
    // This is a 25 ms transition. With cross-fade disabled, the placeholder is not faded out while
    // the image fades in.
    request = request.transition(GenericTransitionOptions<Drawable>().transition(DrawableCrossFadeFactory.Builder(25).setCrossFadeEnabled(false).build()))

    request.into(imageView)
}
