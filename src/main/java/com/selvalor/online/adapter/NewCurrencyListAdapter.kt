/*
 * Shows the unit of each CurrencyBean in one TextView, and a null item sets that text to null.
 */
package com.selvalor.online.adapter

import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.CurrencyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewCurrencyListAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_new_currency_list) {
    override fun convert(
        holder: BaseViewHolder?,
        item: Any?
    ) {
        val itemData = item as CurrencyBean?
        holder?.run {
            getView<TextView>(R.id.tvCurrency)?.text = itemData?.unit
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows are inserted or removed above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
