/*
 * Binds each Record to one row of the winner list. The rank shown is the row's layout position
 * plus one, the avatar falls back to a bundled image when the record has none, and the account and
 * amount are formatted for display.
 */
package com.selvalor.online.adapter

import com.lib.turms.ktUtil.toSafeLong
import com.selvalor.online.R
import com.selvalor.online.bean.Record
import com.meltelor.library_base.utils.DensityUtils
import com.selvalor.online.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WinnerAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_winner) {


    override fun convert(helper: BaseViewHolder?, item: Record?) {
        helper?.run {
            // layoutPosition is zero-based, so the first row reads "1".
            val position = layoutPosition
            setText(R.id.tvNumber, (position + 1).toString())

            if (item?.avatar.isNullOrEmpty()) {
                GlideUtils.loadResource(mContext, R.mipmap.img_head,getView(R.id.ivIcon))
            } else {
                GlideUtils.loadUrl(mContext, item?.avatar, getView(R.id.ivIcon))
            }
            setText(R.id.tvName, item?.nickname)
            setText(R.id.tvAccount, DensityUtils.formatAccount(item?.username))
            setText(R.id.tvMoney, "$" + item?.amount)
        }
    }

    /**
     * The id is the row's position, so a row keeps its id only while its position stays the same.
     * The activity enables stable ids on this adapter.
     */
    override fun getItemId(position: Int): Long {
        return position.toSafeLong()
    }

}
