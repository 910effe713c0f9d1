/*
 * Lists subscription periods as percentages in a bottom sheet.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.internal.observers.ValueFormatUtils

/** 底部弹窗-价格到达提醒列表订阅周期适配器 */
class BottomSubscribeListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_list) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        // The string is read as a fraction and shifted two places, so "0.05" becomes "5.0%" and
        // unparseable text becomes "0.0%".
        helper?.setText(R.id.tvBottomList, "${ValueFormatUtils.parseDoubleOrDefault(item, 0.0).toBigDecimal().movePointRight(2).toDouble()}%")
    }
}
