/*
 * Binds each currency row: the name is set, and the mark and row background follow whether the
 * row's unit equals EventBus.getSelectedUnit(). A click handler built from the entity and this
 * adapter is attached to the whole row.
 */
package com.selvalor.online.ui.mine.child

import app.ui.actions.DispatchLambda
import com.selvalor.online.R
import com.selvalor.online.bean.LocalCurrencyItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.events.EventBus
import common.CommonUtils
import app.util.view.ViewExtensions

class LocalCurrencyAdapter(layoutResId: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        val entity = item as LocalCurrencyItemEntity?
        if (holder == null || entity == null) return
        // The selected currency is marked and highlighted
        ViewExtensions.onClick(
            holder.setText(R.id.tv, entity.name)
                .setGone(R.id.iv, entity.unit == EventBus.getSelectedUnit())
                .setBackgroundColor(
                    R.id.ll,
                    CommonUtils.getColor(
                        mContext,
                        if (entity.unit == EventBus.getSelectedUnit()) R.color.color_withdraw_bank else R.color.white
                    )
                ).itemView,
            DispatchLambda(18, entity, this)
        )
    }

}
