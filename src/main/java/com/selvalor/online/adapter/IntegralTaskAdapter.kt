/*
 * Binds each IntegralTaskBean into an item_integral_task row: it shows the name and remark, then
 * styles the claim button and loads the icon according to the status. Statuses 0 and 1 register
 * wrap_stv_claim for the adapter's child-click callback, so the host receives taps there. Status 0
 * loads image, while statuses 1 and 2 load finishImage. Status 2 shows a gray claimed label and
 * makes the wrapper unclickable.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.IntegralTaskBean
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ResStrings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView

class IntegralTaskAdapter : BaseQuickAdapter<IntegralTaskBean, BaseViewHolder>(R.layout.item_integral_task) {
    /**
     * The id equals the position, so an item's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: IntegralTaskBean?) {
        // A null item still passes here, and its texts are set to null.
        if (null == helper) return

        helper.setText(R.id.tvTaskName, item?.name)
        helper.setText(R.id.tvTaskContent, item?.remark)

        val stvClaim = helper.getView<SuperTextView>(R.id.stv_claim)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val wrapStvClaim = helper.getView<FrameLayout>(R.id.wrap_stv_claim)

        // A null item or any status other than 0, 1 or 2 matches no branch, so the button and icon
        // are left as they were.
        when (item?.status) {
            // 未领取，未完成
            0 -> {
                stvClaim.text = ResStrings.getString(R.string.to_complete, "to_complete")
                stvClaim.setSolid(ResStrings.getColor(mContext, R.color.color_system))
                stvClaim.setPressBgColor(ResStrings.getColor(mContext, R.color.colorWhite_30))
                helper.addOnClickListener(R.id.wrap_stv_claim)
                GlideUtils.loadImage(mContext, item.image, ivIcon)
            }
            // 已完成，未领取
            1 -> {
                stvClaim.text = ResStrings.getString(R.string.claimable, "claimable")
                stvClaim.setSolid(ResStrings.getColor(mContext, R.color.color_orange_both))
                stvClaim.setPressBgColor(ResStrings.getColor(mContext, R.color.color_orange_press))
                helper.addOnClickListener(R.id.wrap_stv_claim)
                GlideUtils.loadImage(mContext, item.finishImage, ivIcon)
            }
            // 已领取
            2 -> {
                stvClaim.text = ResStrings.getString(R.string.claimed, "claimed")
                stvClaim.setSolid(ResStrings.getColor(mContext, R.color.color_gray_E6E6E6))
                GlideUtils.loadImage(mContext, item.finishImage, ivIcon)
                // No child-click listener is registered in this branch.
                wrapStvClaim.isClickable = false
            }
        }
    }

}
