/*
 * Binds each red packet participant to a row that shows only their avatar. An image URL is loaded
 * with Glide, and a missing or empty one falls back to the bundled default avatar.
 */
package com.selvalor.online.ui.live.redPacket.adapter

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.bean.OnlineBean
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 红包参与
 */
class RedPacketParticipateAdapter(private val adapterContext: Context) :
    BaseQuickAdapter<OnlineBean, BaseViewHolder>(R.layout.item_live_red_packet_participate) {

    override fun convert(holder: BaseViewHolder?, bean: OnlineBean?) {
        holder?.getView<RoundedImageView>(R.id.riv_avatar)?.let { iv_avatar ->
            if (bean?.avatar.isNullOrEmpty()) {
                iv_avatar.setImageDrawable(
                    ResourceUtils.getDrawable(adapterContext, R.drawable.app_default_avatar_icon)
                )
            } else {
                GlideUtils.loadImage(adapterContext, bean?.avatar, iv_avatar)
            }
        }
    }

    /**
     * Uses the row position as the item id, so an id names a slot in the list rather than a
     * particular participant.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
