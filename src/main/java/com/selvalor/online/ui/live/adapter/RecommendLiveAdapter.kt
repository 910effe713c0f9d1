/*
 * Binds LiveBean items into recommended-live rows. The cover and studio avatar load through
 * loadUrl, one chain fills the text fields, count indicators and background, and a start-time line
 * appears or hides depending on enabled.
 */
package com.selvalor.online.ui.live.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.ui.live.bean.LiveBean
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
class RecommendLiveAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recommend_live) {

    /**
     * Ids are the positions, so an id follows the slot rather than the LiveBean in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("SimpleDateFormat")
    override fun convert(helper: BaseViewHolder?, item: Any?) {
        val bean = item as LiveBean? ?: return
        helper?:return
        loadUrl(mContext,
            bean.imgUrl,
            helper.getView<ImageView>(R.id.ivRecommendLive),
            R.drawable.shape_placeholder_dark,
            R.drawable.shape_placeholder_dark,
            152)
        loadUrl(mContext,
            bean.studioAvatar,
            helper.getView<ImageView>(R.id.ivRecommendLiveIcon),
            R.drawable.ic_head_pro,
            R.drawable.ic_head_pro,
            152)
        helper.setText(R.id.tvRecommendLiveContent, bean.theme)
            .setText(R.id.tvRecommendLiveName, bean.studioName)
            .setText(R.id.tvRecommendLiveCount, bean.watchCount.intValue().toString())
            .setText(R.id.tvRecommendLiveGo, bean.tag)
            .setGone(R.id.ivRecommendLiveCount, bean.enabled == 0)
            .setGone(R.id.animaRecommendLiveCount, bean.enabled == 1)
            .setBackgroundRes(R.id.llRecommendLiveCount, bean.countBg)

        val tvStartTime = helper.getView<TextView?>(R.id.tvRecommendLiveTime)
        // Every enabled value except 1 shows the time line, for example "11/14 22:13 " followed by
        // the start_live text. A value of 1 hides it.
        if (bean.enabled != 1){
            tvStartTime?.show()
            tvStartTime?.text = "${SimpleDateFormat("MM/dd HH:mm").format(Date(bean.startTime.longValue()))} ${getStringById(R.string.start_live)}"
        }else{
            tvStartTime?.gone()
        }
    }

}
