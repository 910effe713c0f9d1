/*
 * Binds recharge amount chips, where each item is an amount string and "0" stands for the "other"
 * entry. Each label is shown either as formatted dollars or converted into local currency by rate,
 * depending on dollarMode. The chip is then matched against list by numeric cash value to pick its
 * first-recharge and bonus labels. selectedPosition decides which chip gets the selected
 * background.
 */
package com.selvalor.online.ui.mine.recharge.adapter

import com.selvalor.online.R
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.utils.NumberFormatUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils

class RechargeChannelMoneyAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * Bonus events are looked up by cash amount; when this is null, no chip finds a match.
     */
    @JvmField var list: MutableList<BonusEventBean>? = null
    /**
     * This is compared with holder.adapterPosition, not with an amount.
     */
    @JvmField var selectedPosition = 0
    @JvmField var dollarMode = false
    /**
     * A null or unparsable rate parses as 0.0, so every converted label reads zero.
     */
    @JvmField var rate : String? = null
    @JvmField var useDecimals = false

    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(holder: BaseViewHolder?, item: String?) {
        item?:return
        holder?:return
        val amount = if (item == "0") {
            AppRes.getStringById(R.string.other)
        } else {
            if (dollarMode) {
                "$ " + NumberFormatUtils.formatMoney(item, true)
            } else {
                val dollar = ValueFormatUtils.parseDoubleOrDefault(item, 0.0)
                val rateVal = ValueFormatUtils.parseDoubleOrDefault(rate, 0.0)
                // Worked example: rate "3.5" and item "100" give 350.0, which is formatted with or
                // without decimals per useDecimals.
                NumberFormatUtils.formatMoney((rateVal * dollar).toString(), useDecimals)
            }
        }

        // The match is numeric, so "10" and "10.00" pair up. The first match wins, and unparsable
        // values on both sides compare equal as 0.0.
        val bonusEvent = list?.firstOrNull {
            ValueFormatUtils.parseDoubleOrDefault(it?.cash, 0.0) == ValueFormatUtils.parseDoubleOrDefault(item, 0.0)
        }

        holder.setText(R.id.tv_item_money, amount)
            .setGone(
                R.id.iv_item_recharge_select,
                selectedPosition == holder.adapterPosition
            )
            .setBackgroundRes(
                R.id.cl_item_recharge,
                if (selectedPosition == holder.adapterPosition) R.drawable.shape_recharge_select
                else R.drawable.shape_gray_radius8
            )
            .setGone(R.id.tv_item_first_recharge,bonusEvent != null && bonusEvent.getState() == 1)
            .setText(R.id.tv_item_first_recharge,AppRes.getStringById(R.string.first_recharge))
            .setGone(R.id.tv_item_bonus,bonusEvent?.gear != null && bonusEvent.getState() != 2)
            .setText(R.id.tv_item_bonus,AppRes.getStringById(R.string.bonus) + " $" + bonusEvent?.gear)
    }
}
