/*
 * Binds each row of the local-currency list. convert casts the item to LocalCurrencyItemEntity,
 * and bindCurrencyItem sets its name. It also ties the iv view and the ll background colour to
 * whether the entity's unit equals LocalCurrencyUtils.defaultUnit().
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.libframework.extraFunction.value.getContextColor
import app.util.view.onClick
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.bean.LocalCurrencyItemEntity
import com.selvalor.online.utils.LocalCurrencyUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述　: 设置本地货币适配器
 */
class SimpleSecurityIntervalAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_security_interval) {

    /**
     * 选择货币
     */
    protected fun bindCurrencyItem(holder: BaseViewHolder?, entity: LocalCurrencyItemEntity?) = holder?.let {
        // A null entry leaves the row's views unchanged, so a recycled row keeps its previous
        // content.
        if (entity == null) return@let
        holder.setText(R.id.tv, entity.name)
            .setGone(R.id.iv, entity.unit == LocalCurrencyUtils.defaultUnit())
            .setBackgroundColor(
                R.id.ll,
                mContext.getContextColor(
                    if (entity.unit == LocalCurrencyUtils.defaultUnit()) R.color.color_withdraw_bank else R.color.white
                )
            )
            .itemView.onClick {
                // The choice goes into the shared cache, and every row is rebound so each re-runs
                // the defaultUnit comparison.
                CacheData.localCurrency.value = entity
                notifyDataSetChanged()
            }
    }

    /**
     * A non-null item of any other type makes the cast throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        bindCurrencyItem(holder, item as LocalCurrencyItemEntity?)
    }
}
