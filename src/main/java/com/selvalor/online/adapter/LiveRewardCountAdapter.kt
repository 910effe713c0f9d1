/*
 * Binds reward tiers into the same item_live_reward_duration layout used by
 * LiveRewardDurationAdapter. The item's icon, colors and title are all given as resource ids and
 * values. It also always shows the stvLiveRewardPoint marker, tinted with pointColor. The title's
 * background depends on status.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.MultiList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import common.CommonUtils
import app.util.view.show
class LiveRewardCountAdapter :
    BaseQuickAdapter<MultiList, BaseViewHolder>(R.layout.item_live_reward_duration) {

    override fun convert(holder: BaseViewHolder?, item: MultiList?) {
        // A null holder or item leaves the row untouched.
        if(holder!=null&&item!=null){
            holder.setImageDrawable(R.id.ivLiveReward, CommonUtils.getDrawable4(item.icon, mContext))
                .setText(R.id.tvLiveRewardTime, item.timeValue)
                .setTextColor(R.id.tvLiveRewardTime, CommonUtils.getColor4(mContext, item.timeColor))
            holder.getView<SuperTextView>(R.id.stvLiveRewardPoint)?.apply {
                // The point marker is made visible on every bind. LiveRewardDurationAdapter
                // inflates the same layout but never sets this view.
                show()
                setTextColor(CommonUtils.getColor4(mContext, item.pointColor))
            }
            holder.getView<SuperTextView>(R.id.stvLiveReward)?.apply {
                text = item.title
                setTextColor(CommonUtils.getColor4(mContext, item.titleColor))
                // Status 0 uses the "un" background with no shader. Status 1 uses a transparent
                // fill with the shader on. Any other value, such as 2 or -1, uses the "finish"
                // background.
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
