/*
 * Binds each BonusEventBean into an item_bonus_event card, taking backgrounds, images and text
 * colours from the bean's state-based getters. The mode value picks one of two layouts. A nonzero
 * mode shows a selection icon and checks it for the row whose layout position equals
 * selectedPosition. Mode 0 shows the recharge button or the used marks, depending on the bean's
 * state. Changing selectedPosition or calling setHasPromotion only changes stored values, so rows
 * show the change on their next bind.
 */
package com.selvalor.online.ui.mine.bonus.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selvalor.online.R
import com.selvalor.online.ui.mine.bonus.bean.BonusEventBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.online.utils.extra.getString
import io.reactivex.internal.observers.size

import com.selvalor.libframework.extraFunction.value.getDrawable4
import app.util.view.setGone
import app.util.view.setInvisible
import app.util.view.setMargins
import app.util.view.show
class BonusEventAdapter(val mode: Int, var selectedPosition: Int) :
    BaseQuickAdapter<BonusEventBean, BaseViewHolder>(R.layout.item_bonus_event) {
    /**
     * Ids follow the position, so a row's id changes whenever rows are inserted or moved.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Mode 0 gives the default recharge layout.
     */
    constructor() : this(0)

    /**
     * A selectedPosition of -1 matches no row, so no row starts checked.
     */
    constructor(mode: Int) : this(mode, -1)

    /**
     * Set by the event screen once a tap has picked an event and a pay channel is known.
     */
    private var hasPromotion = false

    fun setHasPromotion(hasPromotion: Boolean) {
        this.hasPromotion = hasPromotion
    }

    override fun convert(holder: BaseViewHolder?, item: BonusEventBean?) {
        if (holder == null || item == null) return

        // Money fields are shown behind a dollar sign; a gear of "100" shows as "$100". Only
        // tvBonusRecharge gets a child click listener, so only that button reaches the adapter's
        // item child click callback.
        holder.setBackgroundRes(R.id.clBonus, item.getBackground())
            .setImageDrawable(R.id.ivBonus, getDrawable4(item.getLine(), mContext))
            .setBackgroundRes(R.id.tvOnlyNovice, item.getOnlyNoviceBg())
            .setVisible(R.id.tvOnlyNovice, item.isNew == 1)
            .setText(R.id.tvOnlyNovice, getString(R.string.only_novice))
            .setText(R.id.tvBonusValue, "\$${item.gear}")
            .setText(R.id.tvBonus, getString(R.string.bonus))
            .setText(R.id.tvBonusContent, getString(R.string.bonus_event_per_amount) + "\$${item.perAmount}")
            .setText(R.id.tvBonusMoney, "\$${item.cash}")
            .setText(R.id.tvBonusRecharge, getString(R.string.recharge))
            .setText(R.id.tvBonusRechargePopup, getString(R.string.recharge))
            .setTextColor(R.id.tvBonusValue, item.getTextColor())
            .setTextColor(R.id.tvBonus, item.getTextColor())
            .setTextColor(R.id.tvBonusMoney, item.getTextColor())
            .setTextColor(R.id.tvBonusContent, item.getTextContentColor())
            .setTextColor(R.id.tvBonusRechargePopup, item.getTextContentColor())
            .addOnClickListener(R.id.tvBonusRecharge)

        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        val tvBonusRechargePopup = holder.getView<TextView>(R.id.tvBonusRechargePopup)
        val tvBonusRecharge = holder.getView<TextView>(R.id.tvBonusRecharge)
        val ivBonusEventClose = holder.getView<ImageView>(R.id.ivBonusEventClose)
        val tvBonusEventClose = holder.getView<TextView>(R.id.tvBonusEventClose)
        // The larger base, 32, is used for rows whose tvOnlyNovice tag was just made visible;
        // other rows use 24.
        holder.getView<View>(R.id.tvBonusValue).setMargins(top = (if (item.isNew == 1) 32 else 24).size)

        if (mode != 0) {
            //选择模式：显示选中状态
            ivSelect?.show()
            tvBonusRechargePopup?.show()
            tvBonusRecharge?.setInvisible()
            ivBonusEventClose?.setGone()
            tvBonusEventClose?.setGone()

            // With selectedPosition 2, only the third row gets the checked drawable and every
            // other bound row gets the unchecked one.
            ivSelect.setImageDrawable(
                if (selectedPosition == holder.layoutPosition) {
                    getDrawable4(R.drawable.ic_bonus_event_gears_select, mContext)
                } else {
                    getDrawable4(R.drawable.ic_bonus_event_gears_select_un, mContext)
                }
            )
        } else {
            ivSelect?.setGone()
            tvBonusRechargePopup?.setGone()
            // State 2 (novice who has already recharged) hides the recharge button but keeps its
            // space, and shows the close icon with the used label instead.
            tvBonusRecharge?.visibility = if (item.getState() == 2) View.INVISIBLE else View.VISIBLE
            ivBonusEventClose?.visibility = if (item.getState() == 2) View.VISIBLE else View.GONE
            tvBonusEventClose?.visibility = if (item.getState() == 2) View.VISIBLE else View.GONE
            tvBonusEventClose?.text = getString(R.string.used)
            // Once the event screen has a pay channel for the picked event, the opened row
            // carries the selection mark.
            if (hasPromotion && item.isExpand) {
                ivSelect?.show()
                ivSelect.setImageDrawable(getDrawable4(R.drawable.ic_bonus_event_gears_select, mContext))
            }
        }
    }

}
