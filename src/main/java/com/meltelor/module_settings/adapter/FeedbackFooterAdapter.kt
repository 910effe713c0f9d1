/*
 * Adapter for one footer row that shows the static item_rv_add_photo layout in the feedback image
 * list; it binds no data, so whatever item it holds is ignored.
 */
package com.meltelor.module_settings.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.meltelor.module_settings.R

/**
 * 反馈页面添加图片footer
 */
internal class FeedbackFooterAdapter : BaseSingleItemAdapter<Any, QuickViewHolder>() {

    /**
     * Inflates the footer layout for each new holder; viewType is not used.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_rv_add_photo, parent)

    // The footer layout is static, nothing to bind
    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
    }
}
