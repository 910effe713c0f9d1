/*
 * Lists update notes, one String per row, in the single TextView of item_rv_updatae_text.
 */
package com.meltelor.module_settings.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.meltelor.module_settings.R

/**
 * 更新说明。
 */
internal class UpdateDescRvAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: String?
    ) {
        // A null item is still assigned here, so the TextView shows empty text instead of keeping
        // a recycled row's old note.
        holder.getView<TextView>(R.id.tv_item_common_text).text = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_rv_updatae_text, parent)
    }
}
