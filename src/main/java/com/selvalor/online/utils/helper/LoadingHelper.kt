/*
 * Shows two kinds of loading placeholder: a skeleton list for a RecyclerView and a shimmering copy
 * of a layout over a single view. Each function fills in a builder (angle 30, duration 1500, white
 * color), wraps it in a LoadCallback or ShimmerPlaceholder and returns that object. For the list,
 * the callback's skeleton adapter replaces the RecyclerView's adapter. For a single view, a
 * ShimmerLayout holding the inflated layout is built, and the placeholder's ViewSwapper puts it
 * into the source view's slot in its parent.
 */
package com.selvalor.online.utils.helper

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.core.io.ShimmerPlaceholder
import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.R as SkeletonR
import io.supercharge.shimmerlayout.ShimmerLayout
import replacer.ViewSwapper
import skeleton.LoadCallback
import skeleton.ShimmerAttachListener
import skeleton.ShimmerBuilder
import skeleton.SkeletonBuilder

/**
 * 显示骨架屏
 */
fun showSkeleton(
    rv: RecyclerView, adapter: BaseQuickAdapter<*, *>?, itemLayoutId: Int, count: Int
): LoadCallback {
    // The real adapter, item layout and count go into the builder, and the callback built from it
    // supplies the skeleton adapter and the frozen flag read below.
    val callback = LoadCallback(SkeletonBuilder(rv).apply {
        this.adapter = adapter
        shimmerAngle = 30
        shimmerColor = ContextCompat.getColor(rv.context, R.color.white)
        shimmerDuration = 1500
        itemCount = count
        this.itemLayoutId = itemLayoutId
    })
    // Attach the skeleton adapter and freeze the layout if requested
    val skeletonAdapter = callback.skeletonAdapter
    val recyclerView = callback.recyclerView
    recyclerView.adapter = skeletonAdapter
    // The layout is frozen only when the callback asks for it and the list is not in the middle of
    // computing a layout.
    if (!recyclerView.isComputingLayout && callback.frozen) {
        recyclerView.setLayoutFrozen(true)
    }
    return callback
}

/**
 * 显示闪烁占位
 */
fun showShimmer(rootView: FrameLayout, layoutId: Int): ShimmerPlaceholder {
    val loader = ShimmerPlaceholder(ShimmerBuilder(rootView).apply {
        this.layoutId = layoutId
        shimmerDuration = 1500
        shimmerColor = ContextCompat.getColor(rootView.context, R.color.white)
        shimmerAngle = 30
    })
    val contentLayoutId = loader.layoutId
    val sourceView = loader.sourceView as View
    val parent = sourceView.parent
    val shimmerView: View?
    if (parent == null) {
        Log.e("cn.hutool.core.io.b", "the source view have not attach to any view")
        shimmerView = null
    } else {
        val group = parent as ViewGroup
        val shimmerLayout = LayoutInflater.from(sourceView.context)
            .inflate(SkeletonR.layout.layout_shimmer, group, false) as ShimmerLayout
        shimmerLayout.setShimmerColor(loader.shimmerColor)
        shimmerLayout.setShimmerAngle(loader.shimmerAngle)
        shimmerLayout.setShimmerAnimationDuration(loader.shimmerDuration)
        val contentView = LayoutInflater.from(sourceView.context).inflate(contentLayoutId, shimmerLayout, false)
        // The content root's params are copied onto the shimmer so it takes the content's size,
        // unless non-null params from the swapper replace them in addView.
        val layoutParams = contentView.layoutParams
        if (layoutParams != null) {
            shimmerLayout.layoutParams = layoutParams
        }
        shimmerLayout.addView(contentView)
        shimmerLayout.addOnAttachStateChangeListener(ShimmerAttachListener(shimmerLayout))
        shimmerLayout.startShimmerAnimation()
        shimmerView = shimmerLayout
    }
    if (shimmerView != null) {
        // Replace the source view with the shimmer layout at the same position in its parent
        val swapper = loader.swapper as ViewSwapper
        if (swapper.currentView !== shimmerView) {
            // addView throws if the child already has a parent, so the shimmer is detached from
            // any earlier one first.
            if (shimmerView.parent != null) {
                (shimmerView.parent as ViewGroup).removeView(shimmerView)
            }
            val swapSource = swapper.sourceView as View
            // The parent and index are looked up once and cached on the swapper, and later swaps
            // reuse them.
            if (swapper.parentView == null) {
                val sourceParent = swapSource.parent as ViewGroup?
                swapper.parentView = sourceParent
                if (sourceParent == null) {
                    Log.e("ua.d", "the source view have not attach to any view")
                    // The early return leaves the swapper's parentView null, so a later call looks
                    // the parent up again.
                    return loader
                }
                val childCount = sourceParent.childCount
                // The index is found by identity. If the source is not among the children,
                // viewIndex keeps its earlier value.
                for (i in 0 until childCount) {
                    if (swapSource === (swapper.parentView as ViewGroup).getChildAt(i)) {
                        swapper.viewIndex = i
                        break
                    }
                }
            }
            swapper.targetView = shimmerView
            (swapper.parentView as ViewGroup).removeView(swapper.currentView as View?)
            (swapper.targetView as View).id = swapper.viewId
            (swapper.parentView as ViewGroup).addView(
                swapper.targetView as View,
                swapper.viewIndex,
                swapper.layoutParams as ViewGroup.LayoutParams?
            )
            // Recording the shimmer as current makes a second call with the same view a no-op.
            swapper.currentView = swapper.targetView as View
        }
    }
    return loader
}
