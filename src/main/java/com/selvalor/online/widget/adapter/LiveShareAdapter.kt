/*
 * Lists share targets, binding each AppInfo's name and icon into item_live_share. darkText, true
 * by default, picks colorBlack or color_share_white for the name text.
 */
package com.selvalor.online.widget.adapter

import com.selvalor.online.R
import com.selvalor.online.utils.AppInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.online.utils.ResourceUtils
class LiveShareAdapter(private val darkText: Boolean = true) :
    BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_live_share) {

    override fun convert(helper: BaseViewHolder, item: AppInfo?) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        item?.let {
            helper.setText(R.id.tv_item_name, it.appName)
            helper.setImageDrawable(R.id.iv_item_icon, it.appIcon)
            helper.setTextColor(
                R.id.tv_item_name,
                ResourceUtils.getColor(
                    if (darkText) R.color.colorBlack
                    else R.color.color_share_white,
                    mContext
                )
            )
        }
    }

    /**
     * Item ids equal positions, so an id follows the row's place in the list rather than the app
     * in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
