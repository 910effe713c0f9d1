/*
 * Renders ranking rows with the rank number, nickname, a profit split into two differently sized
 * spans, margin or equity, volume, a VIP mark and an avatar. Rows at positions 0 to 2 get extra
 * styling through applyTop3Styles. That method reads three parallel resource lists by position.
 * All other rows show a split line instead.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.NewRankingBean
import com.selvalor.online.utils.helper.CommonHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.utils.SpannableBuilder
import com.fasterxml.jackson.annotation.AppRes
import com.google.android.play.core.appupdate.ScreenHelper
import com.selvalor.libframework.extraFunction.value.getColor4
import com.selvalor.libframework.extraFunction.value.getDrawable4
import app.data.filter.getOrNullSafe
import io.reactivex.internal.observers.ValueFormatUtils
import res.setMultiClick

/**
 * displayMode 0 makes tvPrice show margin; any other value shows equity.
 */
class NewRankingAdapter(val displayMode: Int) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_ranking_new, null) {

    /**
     * Index 0, 1 and 2 of these three lists belong to ranks one, two and three, so the lists must
     * keep the same length and order.
     */
    val borderResIds = arrayListOf(R.drawable.ic_border_rank1, R.drawable.ic_border_rank2, R.drawable.ic_border_rank3)
    val gradientResIds = arrayListOf(R.drawable.shape_rank1_gradient_bg, R.drawable.shape_rank2_gradient_bg, R.drawable.shape_rank3_gradient_bg)
    val colorResIds = arrayListOf(R.color.color_ranking_rank1_left, R.color.color_ranking_rank2_left, R.color.color_ranking_rank3_left)

    companion object {
        /**
         * 设置冠亚季单个item的数据
         */
        fun applyTop3Styles(adapter: NewRankingAdapter, index: Int, holder: BaseViewHolder) {
            // Each lookup runs only if the one before it produced a value, so a missing colour
            // also skips the gradient and the border.
            index.getOrNullSafe(adapter.colorResIds)?.let { colorRes ->
                holder.setBackgroundColor(R.id.viewTop3Left, adapter.mContext.getColor4(colorRes))
                index.getOrNullSafe(adapter.gradientResIds)?.let { gradientRes ->
                    holder.setBackgroundRes(R.id.clBg, gradientRes)
                    index.getOrNullSafe(adapter.borderResIds)?.let { holder.setImageDrawable(R.id.ivBorder, it.getDrawable4(adapter.mContext)) }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        // A null item or a null holder binds nothing.
        val itemData = item as NewRankingBean? ?: return
        if (holder == null) {
            return
        }
        val itemPosition = holder.position
        // Position, not item data, decides top-three styling, so the first three rows are always
        // styled as ranks one to three.
        val isTop3 = itemPosition < 3

        // Profit is parsed to a double, formatted, and split into a leading part and trailing
        // digits that are styled separately below.
        val profitParts = CommonHelper.splitTrailingDigits(AppRes.formatDecimal(2, 4, ValueFormatUtils.parseDoubleOrDefault(itemData.profit, 0.0)))

        // setGone shows a view when its flag is true and hides it otherwise. The left bar and
        // border appear only for the top three, and the split line only for the rest. The white
        // background is reset on every bind so a recycled row drops an earlier gradient, which
        // applyTop3Styles may then set again.
        holder.setGone(R.id.viewTop3Left, isTop3)
            .setGone(R.id.ivBorder, isTop3)
            .setGone(R.id.viewSplitLine, itemPosition < itemCount && !isTop3)
            .setBackgroundColor(R.id.clBg, mContext.getColor4(R.color.white))
            .setTextColor(R.id.tvNumber, mContext.getColor4(if (isTop3) R.color.colorPrimaryBlue else R.color.color_ranking_number_normal))
            .setText(R.id.tvNumber, " ${ValueFormatUtils.formatRank(itemPosition + 1)} ")
            .setText(R.id.tvName, itemData.nickname)
            .setText(R.id.tvProfit, SpannableBuilder().run {
                // The first part gets a dollar sign at 15sp and the second part is set at 18sp. If
                // the split yields null, both parts become empty and only the dollar sign remains.
                setText("$${profitParts?.first ?: ""}")
                textSize = ValueFormatUtils.sp2px(15)
                setText(profitParts?.second ?: "")
                textSize = ValueFormatUtils.sp2px(18)
                appendWithSpans()
                // appendWithSpans() is called for its effect. The builder itself is what becomes the text.
                builder
            })
            .setText(R.id.tvPrice, "$${if (displayMode == 0) itemData.margin else itemData.equity}")
            .setText(R.id.tvAmount, "${itemData.volume}${AppRes.getStringById(R.string.hand)}")
            .apply {
                // Passes the top-three flag together with a callback that applies the rank colour,
                // gradient and border for this position to the holder.
                setMultiClick(isTop3) { applyTop3Styles(this@NewRankingAdapter, itemPosition, it) }
            }
            .setGone(R.id.ivVip, ValueFormatUtils.toInt(itemData.vipLevel) > 0)
            .getView<ImageView>(R.id.ivIcon)
            .let {
                // Loads the avatar into a 40dp by 40dp target, also passing ic_head_pro.
                ScreenHelper.loadImage(it, mContext, itemData.avatar, ValueFormatUtils.dp2px(40), ValueFormatUtils.dp2px(40), 0, R.drawable.ic_head_pro, 80)
            }
    }
}
