/*
 * Shows participant avatars from UserDetail items. Pictures load with the context given at
 * construction, not the adapter's own mContext. Only the bound position decides spacing, so moving
 * an item changes its margin on the next bind.
 */
package com.selvalor.online.ui.community.adapter

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.ui.community.bean.UserDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.setMargins
class ParticipateCountAdapter(val adapterContext: Context) :
    BaseQuickAdapter<UserDetail, BaseViewHolder>(R.layout.item_participate_count) {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: UserDetail?) {
        // Null helper or item are not rejected early; the safe calls pass a null view or avatar on
        // to loadUrl.
        val imageView = helper?.getView<RoundedImageView>(R.id.riv_item_icon)
        AppRes.loadUrl(
            adapterContext, item?.avatar, imageView, R.drawable.ic_head_pro, R.drawable.ic_head_pro, 152
        )

        // Every avatar except the first one gets a -5 margin
        imageView?.setMargins(
            ValueFormatUtils.dp2px(if (helper!!.layoutPosition == 0) 0 else -5)
        )
    }
}
