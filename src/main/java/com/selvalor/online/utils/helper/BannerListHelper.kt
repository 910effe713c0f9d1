/*
 * Filters a nullable banner list down to the banners whose type equals the given value, either
 * through a reused object-level buffer or by building a fresh filtered list.
 */
package com.selvalor.online.utils.helper

import com.selvalor.libframework.extraFunction.value.ListUtil
import com.selvalor.online.bean.IndexBanner

/**
 * 用于筛选指定类型的 Banner
 */
object BannerListHelper {

    private val bannerList: MutableList<IndexBanner> by lazy { mutableListOf() }

    /**
     * 静态方法
     */
    @JvmStatic
    fun filterBannersByTypeShared(list: List<IndexBanner?>?, type: Int): List<IndexBanner> {
        // The buffer is emptied at the start of every call, and a copy is returned so that callers
        // never hold the buffer itself.
        bannerList.clear()
        list?.forEach { banner ->
            if (banner != null && banner.type == type) {
                bannerList.add(banner)
            }
        }
        return ArrayList(bannerList) // 返回副本
    }

    @JvmStatic
    fun filterBannersByType(list: List<IndexBanner?>?, type: Int): ArrayList<IndexBanner> {
        // Gives the same result as the shared version without the buffer; nulls are dropped before
        // the type test, and a null list gives an empty list.
        return ListUtil.toArrayList(list?.filterNotNull()?.filter { it.type == type }.orEmpty())
    }
}
