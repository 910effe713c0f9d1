/*
 * Binds reward-duration tiers: icon, time text and title. Their colors come from resource ids in
 * each item. The title's fill and shader are chosen by status. It shares its row layout with
 * LiveRewardCountAdapter but leaves the point marker alone.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.SingleList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import common.CommonUtils

class LiveRewardDurationAdapter :
    BaseQuickAdapter<SingleList, BaseViewHolder>(R.layout.item_live_reward_duration) {

    override fun convert(holder: BaseViewHolder?, item: SingleList?) {
        // Null holder or item skips the bind.
        if(holder!=null&&item!=null){
                holder.setImageDrawable(R.id.ivLiveReward, CommonUtils.getDrawable4(item.icon, mContext))
                .setText(R.id.tvLiveRewardTime, item.timeValue)
                .setTextColor(R.id.tvLiveRewardTime, CommonUtils.getColor4(mContext, item.timeColor))
            holder.getView<SuperTextView>(R.id.stvLiveReward)?.apply {
                text = item.title
                setTextColor(CommonUtils.getColor4(mContext, item.titleColor))
                // 0 gives the "un" background, 1 a transparent fill with the shader enabled, and
                // any other status the "finish" background.
                when (item.status) {
                    0 -> {
                        setSolid(CommonUtils.getColor4(mContext, R.color.colorLiveRewardBdcBgUn))
                        setShaderEnable(false)
                    }
                    1 -> {
                        setSolid(CommonUtils.getColor4(mContext, R.color.colorTransparency))
                        setShaderEnable(true)
                    }
                    else -> {
                        setSolid(CommonUtils.getColor4(mContext, R.color.colorLiveRewardBdcBgFinish))
                        setShaderEnable(false)
                    }
                }
            }
        }
    }
}
