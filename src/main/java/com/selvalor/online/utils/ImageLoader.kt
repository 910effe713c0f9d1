package com.selvalor.online.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import common.CommonUtils

/**
 * Loads images into views with Glide: a picture or an animated GIF from [url] whose outcome goes
 * to a listener, or (through [CommonUtils]) an image path.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(context: Context, url: String?, view: ImageView, listener: RequestListener<Drawable>?) {
        Glide.with(context).load(url).listener(listener).into(view)
    }

    @JvmStatic
    fun loadGif(context: Context, url: String?, view: ImageView, listener: RequestListener<GifDrawable>?) {
        Glide.with(context).asGif().load(url).listener(listener).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, path: String?) = CommonUtils.loadImage(view, path)

    @JvmStatic
    fun load(view: ImageView, path: String?) = CommonUtils.load(view, path)
}
