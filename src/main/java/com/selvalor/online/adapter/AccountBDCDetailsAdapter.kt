/*
 * Binds one BDC points ledger entry per row: trade type, change time, and the amount with the
 * localized BDC unit appended.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.ItemBDCDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils
import app.util2.AppUtils

/** 账户流水-BDC积分流水列表列表适配器 */
class AccountBDCDetailsAdapter : BaseQuickAdapter<ItemBDCDetailBean, BaseViewHolder>(R.layout.item_account_bdc_details) {


    /**
     * Rows with a null holder or item are left unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: ItemBDCDetailBean?) {
        helper?:return
        item?:return

        // An unparseable changeTime falls back to 0. The colour flag is true only when
        // changeAmount parses above 0.0, so "0", "-3" or unparseable text all take the other
        // colour.
        helper.setText(R.id.tvName, item.tradeTypeShow)
            .setText(R.id.tvTime, DateUtils.formatSlashDateTimeSeconds(ValueFormatUtils.parseLongOrDefault(item.changeTime, 0L)))

            .setText(R.id.tvPrice, "${item.changeAmount} ${AppRes.getStringById(R.string.bdc)}")
            .setTextColor(R.id.tvPrice,
                CommonUtils.colorFromContext(mContext, AppUtils.getMarqueeColor(ValueFormatUtils.parseDoubleOrDefault(item.changeAmount, 0.0) > 0.0))
            )

    }
}
