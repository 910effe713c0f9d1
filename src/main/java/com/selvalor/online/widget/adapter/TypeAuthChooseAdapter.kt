/*
 * Binds each ChannelBean's showName, showContent and drawable resource into an item_channel_choose
 * row.
 */
package com.selvalor.online.widget.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.ChannelBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import common.CommonUtils

class TypeAuthChooseAdapter(internal val multiSelect: Boolean) :
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_channel_choose) {
    override fun convert(helper: BaseViewHolder, item: ChannelBean) {
        helper.setText(R.id.tvName, item.showName)
        helper.setText(R.id.tvInfo, item.showContent)
        // res must not be null here, because the !! throws for a bean without a resource.
        helper.setImageDrawable(R.id.ivImg, CommonUtils.getDrawable5(item.res!!))
    }
}
