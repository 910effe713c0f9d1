/*
 * Shows feedback images in a RecyclerView, one String per row. Each string is passed through
 * ImageModelMapper.map, and the result is loaded into the photo view. Holders are built through
 * the secondary constructor from ItemRvFeedbackImageBinding and keep the binding for use when rows
 * are bound.
 */
package com.meltelor.module_settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageModelMapper
import app.image.loadImage
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.module_settings.databinding.ItemRvFeedbackImageBinding

/**
 * 反馈页面图片RV
 */
internal class FeedbackPhotoRvAdapter : BaseQuickAdapter<String, FeedbackPhotoRvAdapter.FeedbackVH>() {

    override fun onBindViewHolder(holder: FeedbackVH, position: Int, item: String?) {
        // A null item skips loading, so a recycled holder keeps the image it last showed.
        item?.let {
            holder.binding.photoImg.loadImage(ImageModelMapper.map(it))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): FeedbackVH {
        return FeedbackVH(parent)
    }

    internal class FeedbackVH(val binding: ItemRvFeedbackImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * attachToRoot is false because RecyclerView adds the item view itself; parent only
         * supplies the layout params.
         */
        constructor(parent: ViewGroup) : this(
            ItemRvFeedbackImageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
