/*
 * Shows plain strings as rows of a bottom sheet list, one string per row.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** 底部弹窗列表适配器 */
class BottomListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_list) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tvBottomList, item)
    }
}
