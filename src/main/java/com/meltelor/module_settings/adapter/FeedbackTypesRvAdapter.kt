/*
 * Lists feedback problem types, showing each ItemFeedbackSelector's dictValue next to a selected
 * or unselected icon. The adapter only reads isSelected and never changes it, so a new state
 * appears only after the item is updated and its row is rebound.
 */
package com.meltelor.module_settings.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.meltelor.module_settings.R
import com.meltelor.module_settings.bean.ItemFeedbackSelector

/**
 * 反馈问题类型
 */
internal class FeedbackTypesRvAdapter : BaseQuickAdapter<ItemFeedbackSelector, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ItemFeedbackSelector?
    ) {
        item?.let {
            holder.getView<TextView>(R.id.content_tv).text = item.dictValue
            // When isSelected is true the icon is ic_setting_selected, otherwise
            // ic_setting_unselected; setting it on every bind stops recycled rows from keeping an
            // old state.
            holder.getView<ImageView>(R.id.ivState)
                .setImageResource(
                    if (item.isSelected) R.drawable.ic_setting_selected else
                        R.drawable.ic_setting_unselected
                )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_rv_feedback_type, parent)
    }
}
