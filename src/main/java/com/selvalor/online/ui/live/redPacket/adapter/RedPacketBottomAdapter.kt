/*
 * Binds the string rows of the red packet bottom popups, giving each row its text label, an icon
 * chosen by comparing the text with the localized coupon label, and a check mark on the selected
 * row.
 */
package com.selvalor.online.ui.live.redPacket.adapter

import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import common.CommonUtils
import com.lib.turms.R as TurmsR

/**
 * viewMode controls whether the type icon is visible by being compared with 0, and
 * selectedPosition is the row that gets the check mark.
 */
class RedPacketBottomAdapter(private val viewMode: Int = 0,internal var selectedPosition:Int =0) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_red_packet_bottom) {

    /**
     * Each row's id is simply its position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(holder: BaseViewHolder?, item: String?) {
        if (holder == null || item == null) return
        holder.setGone(R.id.ivRedPacketType, viewMode == 0)
            .setImageDrawable(
                R.id.ivRedPacketType,
                CommonUtils.getDrawable(
                    if (item == AppRes.getStringById(R.string.packages_coupon)) {
                        TurmsR.mipmap.chat_icon_packages_coupon
                    } else {
                        TurmsR.mipmap.chat_icon_packages_bdc
                    }, this@RedPacketBottomAdapter.mContext
                )
            ).setVisible(R.id.iv_item_select,selectedPosition == holder.layoutPosition)
            .setText(R.id.tvRedPacketType, item)
    }
}
