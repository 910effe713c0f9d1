/*
 * Binds each symbol in a drag-sortable list to its name and to the first entry of its comment, or
 * an empty string when there is none. It registers the ivStickyTop icon as a child click, so taps
 * on it reach the host's child-click listener.
 */
package com.selvalor.online.ui.mine.garvaLor.adapter

import com.selvalor.online.R
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.bean.VarietiesBean
import app.data.filter.CollectionUtils

class GarvaLorSettingAdapter(
    layoutResId: Int = R.layout.item_float_symbol_setting,
    data: MutableList<Any>? = null
) : BaseItemDraggableAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(
        helper: BaseViewHolder?,
        item: Any?
    ) {
        val bean = item as VarietiesBean.SymbolListBean? ?: return

        if (null == helper) return

        helper.setText(R.id.tvSymbolName, bean.getName())
            .setText(
                R.id.tvSymbolContent,
                CollectionUtils.getOrNullSafe(0, bean.getComment()) ?: ""
            )
            .addOnClickListener(R.id.ivStickyTop)
    }
}
