/*
 * Binds popular-topic rows in ranked order, using the row position as the rank. Each row shows the
 * rank number, the topic title wrapped in # signs and a people count formatted through
 * popular_topics_count. The first five positions get a blue rank number and the ivRight and ivHot
 * icons; later rows get the normal ranking color and hide those icons.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.ItemCommunityHotSymbolBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.libframework.extraFunction.value.getViewColor
// 热门圈子推荐的adapter
class CommunityPopularTopicsAdapter : BaseQuickAdapter<ItemCommunityHotSymbolBean, BaseViewHolder>(R.layout.item_community_popular_topics) {
    override fun convert(helper: BaseViewHolder?, item: ItemCommunityHotSymbolBean?) {
        if (helper == null) return
        
        val peopleCount = ValueFormatUtils.toInt(item?.peopleTotal)
        // The rank comes from the holder position, so row 0 is shown as rank 1 and rows 0 to 4
        // form the highlighted top five.
        val position = helper.position
        val color = helper.itemView.getViewColor(
            if (position <= 4) R.color.colorPrimaryBlue else R.color.color_ranking_number_normal
        )
        
        // The spaces around the rank pad the number inside tvNumber; a null title still shows as
        // "##".
        helper.setText(R.id.tvNumber, " ${ValueFormatUtils.formatRank(position + 1)} ")
            .setTextColor(R.id.tvNumber, color)
            .setText(R.id.tvTag, "#${item?.symbolsTitle ?: ""}#")
            .setGone(R.id.ivRight, position < 5)
            .setGone(R.id.ivHot, position < 5)
            .setText(
                R.id.tvPopularTopicsCount,
                com.fasterxml.jackson.annotation.AppRes.getFormattedString(R.string.popular_topics_count, peopleCount.toString())
            )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
