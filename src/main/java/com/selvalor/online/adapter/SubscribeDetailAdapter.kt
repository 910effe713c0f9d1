/*
 * Renders subscription detail rows from each item's icon and name.
 */
package com.selvalor.online.adapter

import android.view.View
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.SubscribeDetailItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.libframework.extraFunction.value.getDrawable
class SubscribeDetailAdapter : BaseQuickAdapter<SubscribeDetailItemBean, BaseViewHolder>(R.layout.item_market_subscribe) {

    override fun convert(helper: BaseViewHolder?, item: SubscribeDetailItemBean?) {
        helper?.run {
            item?.let {
                // The icon is resolved to a drawable through mContext and applied only when the
                // view really is an ImageView.
                val icon = it.getIcon()
                (getView<View>(R.id.ivIcon) as? ImageView)?.setImageDrawable(icon.getDrawable(mContext))
            }

            // A missing item or name leaves the label empty.
            setText(R.id.tvName, item?.getName() ?: "")
        }
    }
}
