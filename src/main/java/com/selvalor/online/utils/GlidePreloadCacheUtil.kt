/*
 * Picks the splash image whose ratio best fits the screen from the cached common config, then
 * loads it into an image view, checks Glide's disk cache for it, or downloads it ahead of time.
 * Every entry point first calls getSplashImageUrl, which as a side effect resets
 * CacheData.splashImageJump to the chosen entry's androidUrl, so each call rewrites that value.
 */
package com.selvalor.online.utils

import android.content.Context
import android.widget.ImageView
import cachekey.CacheKey
import com.selvalor.libframework.extraFunction.value.CoroutineHelper
import com.selvalor.libframework.extraFunction.value.dp
import com.selvalor.online.app.CacheData
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.helper.CommonConfigCache as CommonHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.request.RequestOptions
import kotlin.math.abs

object GlidePreloadCacheUtil {

    /**
     * @param context Context
     * @param imageView ImageView
    @param width Int
    @param height Int
     */
    @JvmStatic
    fun preload(
        context: Context?,
        imageView: ImageView,
        width: Int,
        height: Int
    ) {

        if(context == null) return

        val imageUrl: String = getSplashImageUrl() ?: return

        CoroutineHelper.launch {

            Glide.with(context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .override(width, height)
                )
                .into(imageView)
        }
    }

    @JvmStatic
    fun getSplashImageUrl(): String? {
        val commonData : CommonBean? = CommonHelper.getCommon()

        commonData?.getCommonData()?.getSplashImage()
            ?.takeIf { it.isNotEmpty() }
            ?.run {
                // Cleared before each pick so it only holds the entry chosen by this call.
                CacheData.splashImageJump.clear()

                //计算屏幕比例
                val screenUtils = ScreenUtils
                // Example: a height of 2000 px and an offset of 400 px give 1.25; entries with
                // ratios 1.2 and 1.5 differ by 0.05 and 0.25, so the 1.2 entry wins.
                val screenRatio = (screenUtils.screenHeight.toDouble() /
                        (screenUtils.screenHeight - 170.dp()))

                // 选出比例最接近的图片
                val commonBean = minByOrNull { bean ->
                    bean.ratio?.let { abs(screenRatio - it) } ?: 100.0
                }
                CacheData.splashImageJump.put(commonBean?.androidUrl ?: "")
                return commonBean?.url
            }
        return null
    }

    /**
     * 检查闪屏图片是否已缓存
     * @param context Context
     * @return Boolean 是否已缓存
     */
    @JvmStatic
    fun isSplashImageCached(context: Context?): Boolean {
        if (context == null) return false
        
        val imageUrl: String = getSplashImageUrl() ?: return false
        
        return try {
            // 检查Glide磁盘缓存中是否存在该图片
            val cache = DiskLruCacheWrapper.create(Glide.getPhotoCacheDir(context), 100 * 1024 * 1024L)
            val cachedFile = cache.get(CacheKey(imageUrl))
            cachedFile != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 预缓存闪屏图片到本地
     * @param context Context
     */
    @JvmStatic
    fun cacheSplashImage(context: Context?) {
        if (context == null) return
        
        val imageUrl: String = getSplashImageUrl() ?: return
        
        CoroutineHelper.launch {
            Glide.with(context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                )
                .preload() // 仅下载到缓存，不显示
        }
    }
}
