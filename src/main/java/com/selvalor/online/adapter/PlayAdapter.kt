/*
 * Shows key and value pairs in rows whose backgrounds alternate.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.PlayAdapterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PlayAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_play) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        val itemData = item as PlayAdapterBean?
        holder?.run {
            setText(R.id.tv_item_play_key, itemData?.key)
            setText(R.id.tv_item_play_value, itemData?.value)
            // layoutPosition decides the stripe: even rows (0, 2, 4) get color_home_search and odd
            // rows get white. The colour is set on every bind, so recycled rows are restriped.
            setBackgroundColor(R.id.cl_item_play,
                if(layoutPosition%2==0) mContext.resources.getColor(R.color.color_home_search) else
                    mContext.resources.getColor(R.color.white))
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
