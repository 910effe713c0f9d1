/*
 * Static helpers that load images into an ImageView with Glide, always building the request from
 * BaseApplication.instance rather than the passed context. A String path that contains "http"
 * anywhere is loaded as given. Any other path is appended to a base read from SpUtil under
 * "asset_url", or to the built-in default host when that value is empty or equals the default. The
 * variants add a result listener, a fixed placeholder, caller options or GIF decoding. The alias
 * methods near the end only forward to displayImage, displayResourceImage or
 * displayImageWithOptions.
 */
package com.selvalor.online.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.selvalor.libframework.BaseApplication;
import com.selvalor.online.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public abstract class GlideUtils {

    /**
     * 展示图片
     */
    public static void displayResourceImage(Context context, int uri, ImageView imageView) {
            // Because the request is built from the application instance, Glide ties it to the app
            // lifecycle and not to the screen that owns imageView.
            Glide.with(BaseApplication.instance).load(uri)
                    .into(imageView);
    }


    @SuppressLint("CheckResult")
    public static void displayImage(Context context, String uri, ImageView imageView) {
        // A null uri returns before any request, so the view keeps whatever it showed before.
        if (uri == null)
            return;
        // This is a substring test, not a prefix test, so both http and https addresses take this
        // branch.
        if(uri.contains("http")){
            //完整地址，直接加载
            Glide.with(BaseApplication.instance).load(uri)
                    .into(imageView);
            return ;
        }
        // Relative paths are resolved against this stored base on every call, so a changed
        // "asset_url" takes effect on the next load.
        String assetBaseUrl = SpUtil.get("asset_url","");
        // Example: with an empty stored base, "a.png" loads from the default host plus "a.png";
        // with a base B, it loads B + "a.png".
        if(TextUtils.isEmpty(assetBaseUrl) || assetBaseUrl.equals("https://asset.cdn.example/")){
            Glide.with(BaseApplication.instance).load("https://asset.cdn.example/"+uri)
                    .into(imageView);
        }else{
            // Plain concatenation inserts no separator, so a stored base must end with a slash for
            // a path like "a.png" to resolve.
            Glide.with(BaseApplication.instance).load(assetBaseUrl + uri)
                    .into(imageView);
        }

    }


    /**
     * 展示图片
     *
     * @param listener  监听
     */
    @SuppressLint("CheckResult")
    public static void displayImageWithListener(Context context, String uri, final ImageView imageView, final onRequestListener listener) {
        // Unlike displayImage there is no null check here, so callers must pass a non-null uri and
        // a non-null listener.
        if(uri.contains("http")){
            //完整地址，直接加载
            Glide.with(BaseApplication.instance).load(uri).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            listener.onResourceReady();
                            // Returning false leaves the event unconsumed, so Glide still sets the
                            // drawable into imageView after the listener runs.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            listener.onLoadFailed();
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target after the listener is told.
                            return false;
                        }
                    })
                    .into(imageView);
            return ;
        }
        String assetBaseUrl = SpUtil.get("asset_url","");
        if(TextUtils.isEmpty(assetBaseUrl) || assetBaseUrl.equals("https://asset.cdn.example/")){
            // Same default-host rule as displayImage; the listener is built the same way in each
            // of the three branches.
            Glide.with(BaseApplication.instance).load("https://asset.cdn.example/"+uri).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            listener.onResourceReady();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            listener.onLoadFailed();
                            return false;
                        }
                    })
                    .into(imageView);
        }else{
            Glide.with(BaseApplication.instance).load(assetBaseUrl + uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            listener.onResourceReady();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            listener.onLoadFailed();
                            return false;
                        }
                    }).into(imageView);
        }

    }

    //使用options 加载图片
    public static void displayImageWithOptions(Context context, String uri, ImageView imageView, RequestOptions options) {
        // Null options means nothing is loaded at all, not a plain load without options.
        if (options == null)
            return;
        // The uri is passed to Glide unchanged, so a relative path is not prefixed with the asset
        // base here.
        Glide.with(BaseApplication.instance).load(uri)
                .apply(options).into(imageView);
    }


    /**
     * 加载使用默认占位图显示
     */
    @SuppressLint("CheckResult")
    public static void displayPlaceholderImage(Context context, String uri, ImageView imageView) {
        if (uri == null)
            return;
        // The same drawable shows while loading and stays when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_banner_placeholder)
                .error(R.drawable.ic_banner_placeholder);

        if(uri.contains("http")){
            Glide.with(BaseApplication.instance).load(uri)
                    .apply(options)
                    .into(imageView);
            return ;
        }
        String assetBaseUrl = SpUtil.get("asset_url","");
        if(TextUtils.isEmpty(assetBaseUrl) || assetBaseUrl.equals("https://asset.cdn.example/")){
            Glide.with(BaseApplication.instance).load("https://asset.cdn.example/"+uri)
                    .apply(options)
                    .into(imageView);
        }else{
            Glide.with(BaseApplication.instance).load(assetBaseUrl + uri)
                    .apply(options)
                    .into(imageView);
        }
    }

    //加载gif
    public static void displayGifImage(Context context, String uri, ImageView imageView, RequestOptions options) {
        if (uri == null)
            return;
        if(uri.contains("http")){
            // asGif must come before load so Glide decodes the source as a GIF.
            Glide.with(BaseApplication.instance).asGif().load(uri)
                    .apply(options)
                    .into(imageView);
            return ;
        }
        String assetBaseUrl = SpUtil.get("asset_url","");
        if(TextUtils.isEmpty(assetBaseUrl) || assetBaseUrl.equals("https://asset.cdn.example/")){
            Glide.with(BaseApplication.instance).asGif().load("https://asset.cdn.example/"+uri)
                    .apply(options)
                    .into(imageView);
        }else{
            Glide.with(BaseApplication.instance).asGif().load(assetBaseUrl + uri)
                    .apply(options)
                    .into(imageView);
        }
    }
    /**
     * 自定义options
     */
    public static void displayImageIfOptions(Context context, String uri, ImageView imageView, RequestOptions options) {
        // Nothing happens when options is null, and uri is not null-checked, so a null uri with
        // non-null options fails at contains.
        if (options != null){
            if(uri.contains("http")){
                Glide.with(BaseApplication.instance).load(uri)
                        .apply(options).into(imageView);
                return ;
            }
            String assetBaseUrl = SpUtil.get("asset_url","");
            if(TextUtils.isEmpty(assetBaseUrl) || assetBaseUrl.equals("https://asset.cdn.example/")){
                Glide.with(BaseApplication.instance).load("https://asset.cdn.example/"+uri)
                        .apply(options).into(imageView);
            }else{
                Glide.with(BaseApplication.instance).load(assetBaseUrl + uri)
                        .apply(options).into(imageView);
            }
        }

    }

    // displayImage and displayResourceImage under the names other callers use.

    public static void loadImage(Context context, String uri, ImageView imageView) {
        displayImage(context, uri, imageView);
    }

    /**
     * Overloads are chosen by the compile-time argument type: an int goes to the resource path, a
     * String to the URL and asset-base path.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        displayResourceImage(context, resId, imageView);
    }

    public static void load(Context context, String uri, ImageView imageView) {
        displayImage(context, uri, imageView);
    }

    public static void load(Context context, int resId, ImageView imageView) {
        displayResourceImage(context, resId, imageView);
    }

    public static void loadUrl(Context context, String uri, ImageView imageView) {
        displayImage(context, uri, imageView);
    }

    public static void loadImageUrl(Context context, String uri, ImageView imageView) {
        displayImage(context, uri, imageView);
    }

    public static void loadDrawable(Context context, int resId, ImageView imageView) {
        displayResourceImage(context, resId, imageView);
    }

    public static void loadRes(Context context, int resId, ImageView imageView) {
        displayResourceImage(context, resId, imageView);
    }

    public static void loadResource(Context context, int resId, ImageView imageView) {
        displayResourceImage(context, resId, imageView);
    }

    public static void loadResImage(Context context, int resId, ImageView imageView) {
        displayResourceImage(context, resId, imageView);
    }

    public static void loadImageRes(Context context, int resId, ImageView imageView) {
        displayResourceImage(context, resId, imageView);
    }

    /**
     * Forwards to displayImageWithOptions, so unlike displayImageIfOptions the uri is not resolved
     * against the asset base.
     */
    public static void loadImageWithOptions(Context context, String uri, ImageView imageView, RequestOptions options) {
        displayImageWithOptions(context, uri, imageView, options);
    }

    /**
     * In displayImageWithListener each finished request calls exactly one of these two methods,
     * and the event is never consumed.
     */
    public interface onRequestListener {
        /**
         * 成功回调
         */
        void onResourceReady();

        /**
         * 失败回调
         */
        void onLoadFailed();

    }


    public interface CallBack {
        void confirm();
    }
}
