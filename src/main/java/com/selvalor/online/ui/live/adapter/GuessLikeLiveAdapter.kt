/*
 * Binds LiveHistoryRecord items into guess-you-like rows. The avatar and cover load through
 * loadUrl with placeholders, and the row also shows the theme, the studio name, a fixed playback
 * label and the watch count. A null item or holder returns before any view is touched.
 */
package com.selvalor.online.ui.live.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.ui.live.bean.LiveHistoryRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.online.utils.extra.getStringById
import com.fasterxml.jackson.annotation.loadUrl

class GuessLikeLiveAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_live_guess_like) {

    /**
     * Ids are the adapter positions, so an id follows the slot rather than the record in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        val bean = item as LiveHistoryRecord? ?: return
        helper?:return
        loadUrl(mContext,
            bean.studioAvatar,
            helper.getView<ImageView>(R.id.ivHistoryLiveIcon),
            R.drawable.ic_head_pro,
            R.drawable.ic_head_pro,
            152)
        loadUrl(mContext,
            bean.imgUrl,
            helper.getView<ImageView>(R.id.ivHistoryLive),
            R.drawable.shape_placeholder_dark,
            R.drawable.shape_placeholder_dark,
            152)
        helper.setText(R.id.tvHistoryLiveContent, bean.theme)
        helper.setText(R.id.tvHistoryLiveName, bean.studioName)
        helper.setText(R.id.tvHistoryLiveGo, getStringById(R.string.playback))

        helper.setText(R.id.tvHistoryLiveCount, bean.watchCount.toString())
    }

}
