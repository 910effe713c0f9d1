/*
 * Wraps Glide image loading for the app: each loader returns quietly on a null context or view,
 * turns relative paths into full URLs through toFullUrl, and ties the request to the given
 * context. loadUrl builds RequestOptions from arguments where -1 means unset, and it sets the
 * error drawable itself for an empty URL because no request is made then. loadUrlWithCallbacks
 * only preloads and reports the outcome, while loadUrlOnReady shows the image and reports only
 * success. loadHeadImage picks either the bundled default avatar or a picture path, then hands it
 * to loadResId or loadUrl.
 */
package com.selvalor.online.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.online.R
import com.selvalor.online.utils.helper.UserHelper

object GlideUtil {

    interface CallBack {
        fun confirm()
    }

    interface onRequestListener {
        fun onResourceReady()
        fun onLoadFailed()
    }

    @JvmStatic
    fun loadUrl(context: Context?, url: String?, imageView: ImageView?, width: Int = -1, height: Int = -1, placeholderResId: Int = -1, errorResId: Int = -1, circle: Boolean = false) {
        if (context == null) return
        if (imageView == null) return

        // Each option is guarded by a condition passed to CoroutineHelper.ifInvoke. The size
        // condition needs both width and height set, so width 200 with height -1 gives false.
        var options = RequestOptions()
        options = CoroutineHelper.ifInvoke(options, circle) { this.circleCrop() }
        options = CoroutineHelper.ifInvoke(options, width != -1 && height != -1) { this.override(width, height) }
        options = CoroutineHelper.ifInvoke(options, placeholderResId != -1) {
            this.placeholder(placeholderResId)
            this.fallback(placeholderResId)
        }
        options = CoroutineHelper.ifInvoke(options, errorResId != -1) { this.error(errorResId) }
        // A null or empty URL never reaches Glide, so the error option above would not show. The
        // drawable is set directly instead, and the view keeps its old image when errorResId is
        // -1.
        if (url.isNullOrEmpty()) {
            if (errorResId != -1) {
                imageView.setImageResource(errorResId)
            }
        } else {
            Glide.with(context).load(toFullUrl(url)).apply(options).into(imageView)
        }
    }

    /**
     * Loads with preload() and no view, so the image only lands in Glide's cache. A null or empty
     * URL calls onFailed synchronously, and a null context calls neither callback.
     */
    @JvmStatic
    fun loadUrlWithCallbacks(
        context: Context?,
        url: String?,
        onReady: (() -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        if (context == null) return

        if (url.isNullOrEmpty()) {
            onFailed?.invoke()
        } else {
            Glide.with(context)
                .load(toFullUrl(url))
                .listener(object : RequestListener<Drawable> {
                    // Both overrides return false so that Glide goes on with its default handling
                    // after the callback runs.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean { onFailed?.invoke(); return false }
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean { onReady?.invoke(); return false }
                })
                .preload()
        }
    }

    /**
     * Only success is reported, and failures fall through to Glide. A null context, a null view or
     * an empty URL returns without calling onReady.
     */
    @JvmStatic
    fun loadUrlOnReady(context: Context?, url: String?, imageView: ImageView?, onReady: (() -> Unit)?) {
        if (context == null) return
        if (imageView == null) return
        if (url.isNullOrEmpty()) return

        val listener = object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onReady?.invoke()
                return false
            }
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false
        }

        Glide.with(context)
            .load(toFullUrl(url))
            .listener(listener)
            .into(imageView)
    }

    /**
     * Going through Glide rather than setImageResource means this load replaces any pending Glide
     * request on the same view.
     */
    @JvmStatic
    fun loadResId(context: Context?, id: Int, imageView: ImageView?) {
        if (context == null) return
        if (imageView == null) return
        Glide.with(context).load(id).into(imageView)
    }

    /**
     * 把相对路径转完整 URL，包含 http 的原样返回
     */
    fun toFullUrl(url: String): String {
        // An empty string comes back unchanged, and any value containing http is treated as
        // already complete.
        if (url.isEmpty()) return url
        return if (url.contains("http")) url
        else {
            val assetUrl = SpUtil.get("asset_url", "") as String
            // An unset stored base and the default base itself both end up with the built-in
            // default host prefix. Otherwise the stored base is joined by plain concatenation, so
            // a base ending in a slash plus img/a.png yields base/img/a.png.
            if (assetUrl.isEmpty() || (CoroutineHelper.isEqual(assetUrl, "https://asset.cdn.example/") && !assetUrl.contains("/upload/picture"))) {
                "https://asset.cdn.example/$url"
            } else {
                assetUrl + url
            }
        }
    }

    @JvmStatic
    fun loadHeadImage(imageView: ImageView?, url: String?) {
        if (imageView == null) return

        // A blank URL or a missing token shows the bundled default head image.
        if (url.isNullOrBlank() || !UserHelper.hasToken()) {
            loadResId(imageView.context, R.drawable.ic_head_pro, imageView)
        } else {
            // Bare relative names get the /upload/picture prefix before toFullUrl adds the host,
            // so /a.png becomes /upload/picture/a.png.
            val path = if (!url.contains("http") && !url.contains("/upload/picture")) {
                "/upload/picture$url"
            } else {
                url
            }
            loadUrl(imageView.context, path, imageView)
        }
    }
}
