/*
 * Binds one withdrawal record per row: a fixed label, the remaining balance, the order number, a
 * formatted time, and the amount with a plus sign.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.CashRecordsList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils

class PickUpRecordsAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_pick_up_records) {
    override fun convert(
        holder: BaseViewHolder?,
        item: Any?
    ) {
        val itemData = item as CashRecordsList?
        holder?.run {
            setText(R.id.tvExtract, AppRes.getStringById(R.string.records_extract))
            // With a null itemData or a null field, these string templates print the word null.
            setText(R.id.tvRemaining, AppRes.getStringById(R.string.records_remaining) + " $${itemData?.plusAmount}")
            setText(R.id.tvOrder, AppRes.getStringById(R.string.order) + ": ${itemData?.orderNumber}")
            // The record time is parsed to a long, with 0L passed as the default, before
            // slash-style date formatting.
            setText(R.id.tvTime, DateUtils.formatSlashDateTimeSeconds(ValueFormatUtils.parseLongOrDefault(itemData?.time, 0L)))
            setText(R.id.tvExtractMoney, "+$${itemData?.amount}")
        }
    }

    /**
     * Ids equal positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
