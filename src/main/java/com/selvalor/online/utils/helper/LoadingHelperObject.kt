package com.selvalor.online.utils.helper

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.core.io.ShimmerPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import skeleton.LoadCallback

/**
 * The placeholders of LoadingHelper.kt under the name their callers use as a class: skeleton rows
 * over a list, or a shimmering layout over a whole frame (a skeleton asked for a frame is that
 * shimmer).
 */
object LoadingHelper {

    @JvmStatic
    fun showSkeleton(rv: RecyclerView, adapter: BaseQuickAdapter<*, *>?, itemLayoutId: Int, count: Int): LoadCallback =
        com.selvalor.online.utils.helper.showSkeleton(rv, adapter, itemLayoutId, count)

    @JvmStatic
    fun showSkeleton(rootView: FrameLayout, layoutId: Int): ShimmerPlaceholder = showShimmer(rootView, layoutId)

    @JvmStatic
    fun showShimmer(rootView: FrameLayout, layoutId: Int): ShimmerPlaceholder =
        com.selvalor.online.utils.helper.showShimmer(rootView, layoutId)
}
