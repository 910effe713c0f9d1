/*
 * A compact, horizontal version of the live-history row: cover, host avatar, watch count, and the
 * icon-or-animation indicator picked by enabled. It shows no text, description or time.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.HistoryRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import common.CommonUtils
import io.reactivex.internal.observers.intValue

class LiveHorizontalHistoryAdapter : BaseQuickAdapter<HistoryRecord, BaseViewHolder>(R.layout.item_live_horizontal_history) {
    override fun convert(holder: BaseViewHolder?, item: HistoryRecord?) {
        // Rows with a null holder or item are skipped entirely.
        if (holder != null && item != null) {
            CommonUtils.loadImage(
                holder.getView(R.id.riv_item_live_history),
                item.img_url
            )
            CommonUtils.loadImage(
                holder.getView(R.id.riv_item_live_history_icon),
                item.anchor?.avatar
            )
            holder.setText(R.id.tvRecommendLiveCount, item.watch_count.intValue().toString())
                .setGone(R.id.ivRecommendLiveCount, item.enabled == null || item.enabled != 1)
                .setGone(R.id.animaRecommendLiveCount, item.enabled != null && item.enabled == 1)
                .setBackgroundRes(R.id.llRecommendLiveCount, item.countBg)
        }
    }
}
