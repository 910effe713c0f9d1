/*
 * Binds past live sessions: cover, host avatar, theme, description, watch count and start time.
 * The enabled flag picks between a static icon and an animation beside the count. The count's
 * background comes from the item's countBg.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.HistoryRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.utils.DateUtils
import common.CommonUtils
import io.reactivex.internal.observers.parseLongOrDefault
import io.reactivex.internal.observers.intValue

class LiveHistoryAdapter : BaseQuickAdapter<HistoryRecord, BaseViewHolder>(R.layout.item_live_history) {
    override fun convert(holder: BaseViewHolder?, item: HistoryRecord?) {
        // A null holder or item leaves the row as it was, with nothing cleared.
        if (holder != null && item != null) {
            CommonUtils.loadImage(
                holder.getView(R.id.riv_item_live_history),
                item.img_url
            )
            CommonUtils.loadImage(
                holder.getView(R.id.riv_item_live_history_icon),
                item.anchor?.avatar
            )
            holder.setText(R.id.tv_item_live_history_content, item.theme)
                .setText(R.id.tv_item_live_history_description, item.description)
                .setText(R.id.tvRecommendLiveCount, item.watch_count.intValue().toString())
                .setText(
                    R.id.tv_item_live_history_time,
                    DateUtils.formatMonthDayTime(item.start_time.parseLongOrDefault(0L))
                )
                .setGone(R.id.ivRecommendLiveCount, item.enabled == null || item.enabled != 1)
                .setGone(R.id.animaRecommendLiveCount, item.enabled != null && item.enabled == 1)
                .setBackgroundRes(R.id.llRecommendLiveCount, item.countBg)
        }
    }
}
