/*
 * Shows each participant's avatar from its URL. When the URL is null or empty, it falls back to
 * the ic_head_pro drawable; a null item also takes this fallback, because itemData?.avatar is then
 * null.
 */
package com.selvalor.online.adapter

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.bean.UserDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import app.image.loadImage
import res.getDrawableFromContext

/**
 * The fallback drawable is resolved through the context passed in here, not through the adapter's
 * own mContext.
 */
class ParticipateAdapter(
    val adapterContext: Context
) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_participate) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        val itemData = item as UserDetail?
        holder?.run {
            getView<RoundedImageView>(R.id.iv_item_icon)?.let {
                if (itemData?.avatar.isNullOrEmpty()) {
                    it.setImageDrawable(R.drawable.ic_head_pro.getDrawableFromContext(adapterContext))
                } else {
                    it.loadImage(itemData?.avatar)
                }
            }
        }
    }

    /**
     * Row ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
