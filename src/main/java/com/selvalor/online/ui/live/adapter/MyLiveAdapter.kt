/*
 * Binds LiveHistoryRecord items into my-live rows. One chained call sets the cover, theme, watch
 * count, tag, count indicators and count background. The value of enabled decides which count
 * indicator is visible and whether the start-time line appears.
 */
package com.selvalor.online.ui.live.adapter

import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.ui.live.bean.LiveHistoryRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.online.utils.extra.getStringById
import com.fasterxml.jackson.annotation.loadUrl
import io.reactivex.internal.observers.intValue
import io.reactivex.internal.observers.longValue
import java.text.SimpleDateFormat
import java.util.Date
import com.lib.turms.ktUtil.gone
import app.util.view.show
class MyLiveAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_my_live) {

    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        val bean = item as LiveHistoryRecord? ?: return
        helper?:return
        loadUrl(mContext,
            bean.imgUrl,
            helper.getView<ImageView>(R.id.ivRecommendLive),
            R.drawable.shape_placeholder_dark,
            R.drawable.shape_placeholder_dark,
            152)
        // The two count indicators get opposite flags from enabled == 1, so they always end up
        // with opposite visibility.
        helper.setText(R.id.tvRecommendLiveContent, bean.theme)
            .setText(R.id.tvRecommendLiveCount, bean.watchCount.intValue().toString())
            .setText(R.id.tvRecommendLiveGo, bean.tag)
            .setGone(R.id.ivRecommendLiveCount, bean.enabled != 1)
            .setGone(R.id.animaRecommendLiveCount, bean.enabled == 1)
            .setBackgroundRes(R.id.llRecommendLiveCount, bean.countBg)

        val tvStartTime = helper.getView<TextView?>(R.id.tvRecommendLiveTime)
        // The start time appears only when enabled is 0, for example "11/14 22:13 " followed by
        // the start_live string. Any other value hides the line.
        if (bean.enabled != 0){
            tvStartTime?.gone()
        }else{
            tvStartTime?.show()
            tvStartTime?.text = "${SimpleDateFormat("MM/dd HH:mm").format(Date(bean.startTime.longValue()))} ${getStringById(R.string.start_live)}"
        }
    }

}
