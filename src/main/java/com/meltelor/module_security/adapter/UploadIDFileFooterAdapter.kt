/*
 * Provides a single footer row inflated from item_rv_add_id_file; binding does nothing, so the row
 * shows only its layout's static content.
 */
package com.meltelor.module_security.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.meltelor.module_security.R

class UploadIDFileFooterAdapter : BaseSingleItemAdapter<Any,QuickViewHolder>(){
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_rv_add_id_file,parent)
    }

    /**
     * The item is ignored, so whatever value the adapter holds leaves the footer unchanged.
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        item: Any?
    ) {
    }
}
