/*
 * Binds discovery entries: each row shows a theme-dependent icon, a name and a "join in" button
 * whose taps go to the adapter's child-click listener.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.bean.CommonBean
import com.meltelor.library_base.utils.ThemeUtils
import common.CommonUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * The layout is passed in, so any layout used here must contain rivIcon, tvName and stvJoinIn.
 */
class FindMoreAdapter(layoutID:Int) :
    BaseQuickAdapter<CommonBean.CommonDataBean.DiscoveryListBean, BaseViewHolder>(
        layoutID
    ) {
    override fun convert(holder: BaseViewHolder?, item: CommonBean.CommonDataBean.DiscoveryListBean?) {
        holder?.run {
            // The icon URL is chosen each bind from the current theme, with imgUrlNight for dark
            // and imgUrl otherwise.
            CommonUtils.loadImage(getView(R.id.rivIcon), (if (ThemeUtils.isDarkTheme()) item?.imgUrlNight else item?.imgUrl))
            setText(R.id.tvName, item?.discovery)
            setText(R.id.stvJoinIn,ResourceUtils.getString(R.string.join_in))
            addOnClickListener(R.id.stvJoinIn)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
