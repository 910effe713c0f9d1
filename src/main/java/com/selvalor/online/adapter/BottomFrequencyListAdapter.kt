/*
 * Lists reminder frequency codes in a bottom sheet, showing each code as localized text.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes

/** 底部弹窗-价格到达提醒列表适配器 */
class BottomFrequencyListAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_bottom_list) {

    override fun convert(helper: BaseViewHolder?, item: Int?) {
        // Code 2 shows continuous notification. Code 1 and any other value, including null, show
        // one-time notification.
        helper?.setText(R.id.tvBottomList, when (item) {
            //1一次性提醒  2连续提醒
            1 -> AppRes.getStringById(R.string.one_notification)
            2 -> AppRes.getStringById(R.string.continuous_notification)
            else -> AppRes.getStringById(R.string.one_notification)
        })
    }
}
