/*
 * Binds the rule table rows. Five text columns come straight from BonusEventRuleBean, and each
 * row's background is picked from its layout position alone. Row 0 gets the top shape, odd rows
 * get white, and even rows get gray. The last row, if even, gets the gray8 shape.
 */
package com.selvalor.online.ui.mine.bonus.adapter

import com.selvalor.online.R
import com.selvalor.online.ui.mine.bonus.bean.BonusEventRuleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BonusEventRuleAdapter: BaseQuickAdapter<BonusEventRuleBean, BaseViewHolder>(R.layout.item_bonus_event_rule) {

    /**
     * Ids equal positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(holder: BaseViewHolder?, item: BonusEventRuleBean?) {
        if (holder == null || item == null) return

        holder.setText(R.id.tvNum,item.num)
            .setText(R.id.tvCash,item.cash)
            .setText(R.id.tvBonus,item.bonus)
            .setText(R.id.tvLot,item.lot)
            .setText(R.id.tvDay,item.day)
            .setBackgroundRes(
                R.id.clRule,
                if (holder.layoutPosition == 0) {
                    // With five rows the backgrounds run top, white, gray, white, gray8. With four
                    // rows the last row is odd, so it stays white.
                    R.drawable.shape_bonus_event_rule_top
                } else if (holder.layoutPosition % 2 == 0){
                    if (holder.layoutPosition == itemCount - 1) {
                        R.drawable.shape_bonus_event_rule_gray8
                    } else {
                        R.drawable.shape_bonus_event_rule_gray
                    }
                } else {
                    R.drawable.shape_white_radius8
                }
            )
    }
}
